/*
 * Stores HMAC settings using Tink's own hash-type and variant enums, so toTink passes them
 * straight to Tink's builder with no conversion. toTinkKey combines freshly built parameters with
 * key bytes and an ID requirement into a Tink HmacKey.
 */
package keyserialization;

import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

import primitives.BaseParameters;

import support.HmacParametersBuilder;

/**
 * HMAC parameters. Tink's own parameters class does the checks.
 */
public final class HmacSettings extends BaseParameters {
    public final int keySize;
    public final int tagSize;
    public final HmacParameters.HashType hashType;
    public final HmacParameters.Variant variant;

    public HmacSettings(int keySize, int tagSize, HmacParameters.HashType hashType, HmacParameters.Variant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }

    public static HmacParametersBuilder builder() {
        return new HmacParametersBuilder();
    }

    /**
     * The constructor validates nothing; unsupported size, hash or variant combinations are
     * rejected here with GeneralSecurityException.
     */
    public HmacParameters toTink() throws GeneralSecurityException {
        return HmacParameters.builder()
                .setKeySizeBytes(keySize)
                .setTagSizeBytes(tagSize)
                .setHashType(hashType)
                .setVariant(variant)
                .build();
    }

    /**
     * The parameters are rebuilt on every call, so a settings error also comes out of this method.
     */
    public HmacKey toTinkKey(SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        return HmacKey.builder()
                .setParameters(toTink())
                .setKeyBytes(keyBytes)
                .setIdRequirement(idRequirement)
                .build();
    }
}
