/*
 * Computes MACs over the bytes of "hello" with primitives built by
 * KeyProtoSerializer.constructPrimitive and MacWrapper, and compares the tags with those of a Tink
 * keyset that holds the same key under id 7. The keys come from KeySerializationTest's helpers and
 * pass through KeyProtoSerializer's parsers, so these tests also rely on those parsers. Besides
 * matching tags, they pin the message given for a 16-byte AES-CMAC key, verification through
 * LegacyKey for both TINK and LEGACY variants, and the wrapper's messages for a wrong MAC and for
 * a set without a primary.
 */
package keyserialization;

import static keyserialization.KeySerializationTest.tinkCmacKey;
import static keyserialization.KeySerializationTest.tinkHmacKey;
import static keyserialization.KeySerializationTest.tinkSerialize;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.MacConfig;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import serialization.LegacyKey;
import serialization.PrimitiveEntry;

import support.Assembly;

/** MACs built by KeyProtoSerializer and MacWrapper, checked against Tink's keyset MACs. */
public class MacPrimitiveTest {
    private static final byte[] HELLO = "hello".getBytes(StandardCharsets.UTF_8);

    @BeforeClass
    public static void register() throws GeneralSecurityException {
        MacConfig.register();
    }

    private static byte[] tinkTag(Key key) throws GeneralSecurityException {
        // withFixedId(7) must equal the keys' id requirement of 7, so that the tag prefix here
        // matches the one KeyProtoSerializer derives.
        KeysetHandle handle = KeysetHandle.newBuilder()
                .addEntry(KeysetHandle.importKey(key).withFixedId(7).makePrimary()).build();
        return handle.getPrimitive(RegistryConfiguration.get(), Mac.class).computeMac(HELLO);
    }

    private static CmacKey cmacKey(int keySize) throws GeneralSecurityException {
        // Passes a Tink key through Tink's serialization and KeyProtoSerializer's parser to get
        // this package's CmacKey.
        return (CmacKey) new KeyProtoSerializer(12)
                .parseKey(tinkSerialize(tinkCmacKey(keySize, AesCmacParameters.Variant.TINK)));
    }

    @Test
    public void cmacAndHmacTagsMatchTink() throws GeneralSecurityException {
        Mac cmac = (Mac) new KeyProtoSerializer(1).constructPrimitive(cmacKey(32));
        assertArrayEquals(tinkTag(tinkCmacKey(32, AesCmacParameters.Variant.TINK)), cmac.computeMac(HELLO));
        // The HMAC key is parsed with one instance and made into a MAC with another, as with CMAC
        // above.
        HmacKeyData hmacKey = (HmacKeyData) new KeyProtoSerializer(0).parseKey(tinkSerialize(tinkHmacKey()));
        Mac hmac = (Mac) new KeyProtoSerializer(3).constructPrimitive(hmacKey);
        assertArrayEquals(tinkTag(tinkHmacKey()), hmac.computeMac(HELLO));
    }

    @Test
    public void cmacRefusesA16ByteKey() throws GeneralSecurityException {
        // Tink builds and serializes a 16-byte AES-CMAC key without complaint, so parsing succeeds
        // and the refusal comes only when the primitive is built.
        CmacKey shortKey = cmacKey(16);
        assertEquals("AesCmacKey size wrong, must be 32 bytes", assertThrows(GeneralSecurityException.class,
                () -> new KeyProtoSerializer(1).constructPrimitive(shortKey)).getMessage());
    }

    @Test
    public void legacyKeyMacsUnderItsPrefix() throws GeneralSecurityException {
        // For both prefix variants, LegacyKey's MAC must give Tink's exact tag, and verifyMac,
        // which throws on a mismatch, must accept the tag it just computed.
        for (AesCmacParameters.Variant variant
                : new AesCmacParameters.Variant[] {AesCmacParameters.Variant.TINK, AesCmacParameters.Variant.LEGACY}) {
            LegacyKey key = new LegacyKey(tinkSerialize(tinkCmacKey(32, variant)));
            Mac mac = (Mac) new KeyProtoSerializer(4).constructPrimitive(key);
            byte[] tag = mac.computeMac(HELLO);
            assertArrayEquals(tinkTag(tinkCmacKey(32, variant)), tag);
            mac.verifyMac(tag, HELLO);
        }
    }

    @Test
    public void macWrapperWrapsASetWithAPrimary() throws GeneralSecurityException {
        // The same entry is put in Assembly's extra and listed as the only entry of base under one
        // key; the wrapped MAC's tag must then equal the entry's own tag.
        PrimitiveEntry primary = new PrimitiveEntry(new KeyProtoSerializer(1).constructPrimitive(cmacKey(32)));
        Assembly set = new Assembly();
        set.extra = primary;
        set.base = Collections.singletonMap("prefix", List.of(primary));
        Mac mac = (Mac) MacWrapper.MAC_WRAPPER.wrap(set);
        byte[] tag = mac.computeMac(HELLO);
        assertArrayEquals(((Mac) primary.primitive).computeMac(HELLO), tag);
        mac.verifyMac(tag, HELLO);
        // A tag computed over "hello" and checked against the one-byte input {1} must fail with
        // the wrapper's own message.
        assertEquals("invalid MAC", assertThrows(GeneralSecurityException.class,
                () -> mac.verifyMac(tag, new byte[] {1})).getMessage());
    }

    @Test
    public void chunkedMacWrapperRefusesASetWithoutPrimary() {
        // Neither extra nor any entry is set, so the chunked wrapper finds no primary and refuses
        // to wrap at all, before any MAC is computed.
        Assembly set = new Assembly();
        set.base = Collections.emptyMap();
        assertEquals("no primary in primitive set", assertThrows(GeneralSecurityException.class,
                () -> MacWrapper.CHUNKED_MAC_WRAPPER.wrap(set)).getMessage());
    }
}
