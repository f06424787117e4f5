// Stands in for Tink's LegacyFullMac: a raw MAC under a key's output prefix.
package macutil;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * In Tink a factory derives all three from a legacy proto key; here the caller supplies them, so
 * prefix need not match outputPrefixType.
 */
public final class LegacyFullMac implements Mac {
    private static final byte[] FORMAT_VERSION = new byte[] {0};
    private static final int MIN_TAG_SIZE_IN_BYTES = 10;

    private final Mac rawMac;
    private final OutputPrefixType outputPrefixType;
    private final byte[] prefix;

    public LegacyFullMac(Mac rawMac, OutputPrefixType outputPrefixType, byte[] prefix) {
        this.rawMac = rawMac;
        this.outputPrefixType = outputPrefixType;
        this.prefix = prefix;
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return Bytes.concat(prefix, rawMac.computeMac(macInput(data)));
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        if (mac.length < MIN_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("tag too short");
        }
        if (!Bytes.equal(prefix, Arrays.copyOf(mac, prefix.length))) {
            throw new GeneralSecurityException("wrong prefix");
        }
        rawMac.verifyMac(Arrays.copyOfRange(mac, prefix.length, mac.length), macInput(data));
    }

    /** LEGACY keys MAC the data followed by a zero byte. */
    private byte[] macInput(byte[] data) throws GeneralSecurityException {
        return outputPrefixType == OutputPrefixType.LEGACY ? Bytes.concat(data, FORMAT_VERSION) : data;
    }
}
