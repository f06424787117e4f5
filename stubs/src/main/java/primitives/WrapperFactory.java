// Stands in for Tink's older PrimitiveWrapper, which wrapped a primitive set.
package primitives;

import java.security.GeneralSecurityException;

import support.Assembly;

public interface WrapperFactory {
    Object wrap(Assembly primitiveSet) throws GeneralSecurityException;

    Class primitiveClass();

    Class inputPrimitiveClass();
}
