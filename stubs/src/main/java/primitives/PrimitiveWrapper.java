// Stands in for Tink's older PrimitiveWrapper, which wrapped a primitive set.
package primitives;

import java.security.GeneralSecurityException;

import support.Assembly;

public interface PrimitiveWrapper {
    Object wrap(Assembly primitiveSet) throws GeneralSecurityException;

    Class getPrimitiveClass();

    Class getInputPrimitiveClass();
}
