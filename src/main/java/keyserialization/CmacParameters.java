/*
 * Holds plain AES-CMAC settings (key size, tag size, prefix variant) and turns them into Tink
 * objects only on request. toTink converts the variant through VariantConverter and builds Tink's
 * parameters. toTinkKey joins those parameters with key bytes and an ID requirement.
 */
package keyserialization;

import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

import macutil.VariantConverter;

import primitives.BaseParameters;

import support.Assembly;

/**
 * AES-CMAC parameters. Tink's own parameters class does the checks.
 */
public final class CmacParameters extends BaseParameters {
    public final int keySize;
    public final int tagSize;
    public final PrefixVariant variant;

    public CmacParameters(int keySize, int tagSize, PrefixVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    public static Assembly builder() {
        return new Assembly();
    }

    /**
     * The constructor validates nothing; bad sizes or variants surface here as
     * GeneralSecurityException from the builder.
     */
    public AesCmacParameters toTink() throws GeneralSecurityException {
        return AesCmacParameters.builder()
                .setKeySizeBytes(keySize)
                .setTagSizeBytes(tagSize)
                .setVariant(VariantConverter.toTink(variant))
                .build();
    }

    /**
     * The parameters are rebuilt on every call, so any error from toTink also comes out of this
     * method.
     */
    public AesCmacKey toTinkKey(SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        return AesCmacKey.builder()
                .setParameters(toTink())
                .setAesKeyBytes(keyBytes)
                .setIdRequirement(idRequirement)
                .build();
    }
}
