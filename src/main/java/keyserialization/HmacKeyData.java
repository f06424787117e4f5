/*
 * Pairs HMAC settings with secret key material and a boxed ID requirement. getIdRequirement
 * returns that value unchanged, including null.
 */
package keyserialization;

import com.google.crypto.tink.util.SecretBytes;

import support.MacKey;

/**
 * An HMAC key, the counterpart of {@link CmacKey}.
 */
public final class HmacKeyData extends MacKey {
    public final HmacSettings parameters;
    public final SecretBytes keyMaterial;
    public final Integer idRequirement;

    public HmacKeyData(HmacSettings parameters, SecretBytes keyMaterial, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.idRequirement = idRequirement;
    }

    @Override
    public Integer getIdRequirement() {
        return idRequirement;
    }
}
