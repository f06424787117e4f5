// Stands in for Tink's PrfMac over an AES-CMAC or HMAC key; it delegates to the real one.
package macimpl;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.subtle.PrfMac;

import java.security.GeneralSecurityException;

import keyserialization.CmacKey;
import keyserialization.HmacKeyData;

public final class MacEngine implements Mac {
    private final Mac mac;

    public MacEngine(CmacKey key) throws GeneralSecurityException {
        this.mac = PrfMac.create(key.parameters.toTinkKey(key.keyMaterial, key.idRequirement));
    }

    public MacEngine(HmacKeyData key) throws GeneralSecurityException {
        this.mac = PrfMac.create(key.parameters.toTinkKey(key.keyMaterial, key.idRequirement));
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return mac.computeMac(data);
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        this.mac.verifyMac(mac, data);
    }
}
