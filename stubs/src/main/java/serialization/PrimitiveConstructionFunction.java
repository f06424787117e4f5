// Stands in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction, with the names and arity the in-tree code uses.
package serialization;

import java.security.GeneralSecurityException;

import primitives.BaseKey;

public interface PrimitiveConstructionFunction {
    Object constructPrimitive(BaseKey key) throws GeneralSecurityException;
}
