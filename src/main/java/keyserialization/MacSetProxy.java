/*
 * Adapts a primitive set held in an Assembly to the Mac interface. computeMac uses only the entry
 * in the set's extra field. verifyMac walks every entry list in the base map and accepts on the
 * first entry whose verifyMac returns without throwing, so a tag made by any key in the set still
 * passes.
 */
package keyserialization;

import com.google.crypto.tink.Mac;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import serialization.PrimitiveEntry;

import support.Assembly;

/**
 * A MAC over a primitive set: the primary computes, and any entry may verify.
 */
public final class MacSetProxy implements Mac {
    private final Assembly primitiveSet;

    public MacSetProxy(Assembly primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return ((Mac) ((PrimitiveEntry) primitiveSet.extra).primitive).computeMac(data);
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        for (List<PrimitiveEntry> entries : ((Map<Object, List<PrimitiveEntry>>) primitiveSet.base).values()) {
            for (PrimitiveEntry entry : entries) {
                try {
                    ((Mac) entry.primitive).verifyMac(mac, data);
                    return;
                } catch (GeneralSecurityException e) {
                    // Not this key; try the next one.
                }
            }
        }
        // Reached only when every entry in every list rejected the tag, or when the map held no
        // entries at all.
        throw new GeneralSecurityException("invalid MAC");
    }
}
