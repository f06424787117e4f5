// Stands in for Tink's HmacParameters.Builder, with R8's public fields for the setters.
package support;

import com.google.crypto.tink.mac.HmacParameters;

import java.security.GeneralSecurityException;

import keyserialization.HmacSettings;

public final class HmacParametersBuilder {
    public int keySize;
    public int tagSize;
    public HmacParameters.HashType hashType;
    public HmacParameters.Variant variant;

    public HmacSettings build() throws GeneralSecurityException {
        HmacSettings parameters = new HmacSettings(keySize, tagSize, hashType, variant);
        parameters.toTink(); // Tink's checks
        return parameters;
    }
}
