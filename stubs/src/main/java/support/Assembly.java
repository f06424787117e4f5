// Stands in for Tink's AES-CMAC parameters builder, AES-CMAC/HMAC key builders and PrimitiveSet,
// which R8 merged into one class.
package support;

import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

import keyserialization.CmacKey;
import keyserialization.CmacParameters;
import keyserialization.HmacKeyData;
import keyserialization.HmacSettings;
import keyserialization.PrefixVariant;

public final class Assembly {
    /** Parameters (key builders) or the entries by prefix (primitive set). */
    public Object base;
    /** Variant (parameters builder), key bytes (key builders) or the primary entry (primitive set). */
    public Object extra;
    public Integer idRequirement;
    private int keySize;
    private int tagSize;

    public Assembly() {
    }

    /** R8's constructor of the merged class; its arguments pick nothing here. */
    public Assembly(int kind, boolean unused) {
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    public CmacParameters buildParameters() throws GeneralSecurityException {
        CmacParameters parameters = new CmacParameters(keySize, tagSize, (PrefixVariant) extra);
        parameters.toTink(); // Tink's checks
        return parameters;
    }

    public CmacKey buildCmacKey() throws GeneralSecurityException {
        CmacParameters parameters = (CmacParameters) base;
        SecretBytes keyBytes = (SecretBytes) extra;
        return new CmacKey(parameters, keyBytes,
                parameters.toTinkKey(keyBytes, idRequirement).getOutputPrefix(), idRequirement);
    }

    public HmacKeyData buildHmacKey() throws GeneralSecurityException {
        HmacSettings parameters = (HmacSettings) base;
        SecretBytes keyBytes = (SecretBytes) extra;
        parameters.toTinkKey(keyBytes, idRequirement); // Tink's checks
        return new HmacKeyData(parameters, keyBytes, idRequirement);
    }
}
