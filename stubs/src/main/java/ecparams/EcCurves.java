// Stands in for the NIST curve parameter constants, taken from Tink's EllipticCurves.
package ecparams;

import com.google.crypto.tink.subtle.EllipticCurves;

import java.security.spec.ECParameterSpec;

public final class EcCurves {
    public static final ECParameterSpec NIST_P256_PARAMS = EllipticCurves.getNistP256Params();
    public static final ECParameterSpec NIST_P384_PARAMS = EllipticCurves.getNistP384Params();
    public static final ECParameterSpec NIST_P521_PARAMS = EllipticCurves.getNistP521Params();

    private EcCurves() {
    }
}
