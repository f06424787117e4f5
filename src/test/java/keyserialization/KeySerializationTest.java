/*
 * Checks KeyProtoSerializer's conversions of AES-CMAC and HMAC parameters and keys against Tink's
 * registry serialization. Each round trip serializes or parses with KeyProtoSerializer and
 * compares the result with what MutableSerializationRegistry produces for an equal Tink object.
 * The static helpers build fixed Tink keys, with bytes 0, 1, 2 and so on, a 16-byte tag and id 7,
 * and MacPrimitiveTest reuses them. MacConfig.register must run first so that the global registry
 * knows the MAC key types. parseErrors pins the exact exception types and messages for a wrong key
 * type, a bad version and bytes that cannot be read.
 */
package keyserialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.mac.MacConfig;
import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

import org.junit.BeforeClass;
import org.junit.Test;

/** Parameters and keys through KeyProtoSerializer, checked against Tink's own serialization. */
public class KeySerializationTest {
    static final String CMAC_URL = "type.googleapis.com/google.crypto.tink.AesCmacKey";

    @BeforeClass
    public static void register() throws GeneralSecurityException {
        MacConfig.register();
    }

    /**
     * Builds fixed key material in which byte i holds i; for example, size 3 gives {0, 1, 2}. The
     * cast wraps values above 127, but the sizes used here are at most 32.
     */
    static SecretBytes keyBytes(int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) i;
        }
        return SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }

    static AesCmacKey tinkCmacKey(int keySize, AesCmacParameters.Variant variant) throws GeneralSecurityException {
        AesCmacParameters parameters = AesCmacParameters.builder().setKeySizeBytes(keySize).setTagSizeBytes(16)
                .setVariant(variant).build();
        // Id requirement 7 matches serialization() below and MacPrimitiveTest's withFixedId(7), so
        // the output prefixes agree everywhere.
        return AesCmacKey.builder().setParameters(parameters).setAesKeyBytes(keyBytes(keySize))
                .setIdRequirement(7).build();
    }

    static HmacKey tinkHmacKey() throws GeneralSecurityException {
        // Uses a 32-byte key, a 16-byte tag, SHA256 and the LEGACY variant;
        // hmacParametersRoundTrip passes the same values to HmacSettings.
        HmacParameters parameters = HmacParameters.builder().setKeySizeBytes(32).setTagSizeBytes(16)
                .setHashType(HmacParameters.HashType.SHA256).setVariant(HmacParameters.Variant.LEGACY).build();
        return HmacKey.builder().setParameters(parameters).setKeyBytes(keyBytes(32)).setIdRequirement(7).build();
    }

    /**
     * Tink's reference serialization includes the secret key bytes, which is why it needs
     * InsecureSecretKeyAccess.
     */
    static ProtoKeySerialization tinkSerialize(Key key) throws GeneralSecurityException {
        return MutableSerializationRegistry.globalInstance().serializeKey(key, ProtoKeySerialization.class,
                InsecureSecretKeyAccess.get());
    }

    static KeyTemplate tinkTemplate(Parameters parameters) throws GeneralSecurityException {
        // Only the KeyTemplate is kept; it carries the type URL, the serialized format and the
        // output prefix type, which are the parts compared.
        return MutableSerializationRegistry.globalInstance()
                .serializeParameters(parameters, ProtoParametersSerialization.class).getKeyTemplate();
    }

    static ProtoKeySerialization serialization(String url, byte[] value) throws GeneralSecurityException {
        // Builds a serialization from raw value bytes with the TINK prefix and id 7, so tests can
        // feed in bytes that Tink's own builders would refuse.
        return ProtoKeySerialization.create(url, ByteString.copyFrom(value), KeyMaterialType.SYMMETRIC,
                OutputPrefixType.TINK, 7);
    }

    static void assertSameSerialization(ProtoKeySerialization expected, ProtoKeySerialization actual) {
        // Compares type URL, value bytes, prefix type and id one by one; the key material type is
        // not compared.
        assertEquals(expected.getTypeUrl(), actual.getTypeUrl());
        assertEquals(expected.getValue(), actual.getValue());
        assertEquals(expected.getOutputPrefixType(), actual.getOutputPrefixType());
        assertEquals(expected.getIdRequirementOrNull(), actual.getIdRequirementOrNull());
    }

    @Test
    public void cmacParametersRoundTrip() throws GeneralSecurityException {
        // Serialization and parsing use separate instances built with different arguments, so the
        // round trip does not depend on state shared between them.
        ProtoParametersSerialization serialized =
                new KeyProtoSerializer(9).serializeParameters(new CmacParameters(32, 16, PrefixVariant.TINK));
        // A Tink AES-CMAC key with a 32-byte key, a 16-byte tag and the TINK variant must give an
        // identical template.
        assertEquals(tinkTemplate(tinkCmacKey(32, AesCmacParameters.Variant.TINK).getParameters()),
                serialized.getKeyTemplate());
        CmacParameters parsed = (CmacParameters) new KeyProtoSerializer(10).parseParameters(serialized);
        assertEquals(32, parsed.keySize);
        assertEquals(16, parsed.tagSize);
        // assertSame requires parsing to return the shared PrefixVariant.TINK constant, not an
        // equal copy.
        assertSame(PrefixVariant.TINK, parsed.variant);
    }

    @Test
    public void hmacParametersRoundTrip() throws GeneralSecurityException {
        HmacParameters tink = tinkHmacKey().getParameters();
        ProtoParametersSerialization serialized = new KeyProtoSerializer(0).serializeParameters(
                new HmacSettings(32, 16, HmacParameters.HashType.SHA256, HmacParameters.Variant.LEGACY));
        assertEquals(tinkTemplate(tink), serialized.getKeyTemplate());
        HmacSettings parsed = (HmacSettings) new KeyProtoSerializer(0).parseParameters(serialized);
        // toTink must rebuild an HmacParameters equal to Tink's, which shows that parsing loses no
        // field.
        assertEquals(tink, parsed.toTink());
    }

    @Test
    public void cmacKeyRoundTrip() throws GeneralSecurityException {
        AesCmacKey tink = tinkCmacKey(32, AesCmacParameters.Variant.TINK);
        CmacKey parsed = (CmacKey) new KeyProtoSerializer(12).parseKey(tinkSerialize(tink));
        // The output prefix that Tink derives from the TINK variant and id 7 must survive parsing
        // unchanged.
        assertEquals(tink.getOutputPrefix(), parsed.outputPrefix);
        // Serializing the parsed key again must reproduce Tink's exact bytes, not just an
        // equivalent key.
        assertSameSerialization(tinkSerialize(tink), new KeyProtoSerializer(11).serializeKey(parsed));
    }

    @Test
    public void hmacKeyRoundTrip() throws GeneralSecurityException {
        HmacKey tink = tinkHmacKey();
        HmacKeyData parsed = (HmacKeyData) new KeyProtoSerializer(0).parseKey(tinkSerialize(tink));
        assertEquals(tink.getParameters(), parsed.parameters.toTink());
        assertSameSerialization(tinkSerialize(tink), new KeyProtoSerializer(0).serializeKey(parsed));
    }

    @Test
    public void parseErrors() throws GeneralSecurityException {
        KeyProtoSerializer cmacKeys = new KeyProtoSerializer(12);
        // A wrong key type is rejected with IllegalArgumentException, not
        // GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> cmacKeys.parseKey(tinkSerialize(tinkHmacKey())));
        // Likewise, the serializer built with 0, which these tests use for HMAC, refuses AES-CMAC
        // parameters.
        assertThrows(IllegalArgumentException.class, () -> new KeyProtoSerializer(0).parseParameters(
                ProtoParametersSerialization.create(tinkTemplate(tinkCmacKey(32, AesCmacParameters.Variant.TINK)
                        .getParameters()))));
        // The proto has only version 1 set and no key bytes; because the message names only the
        // version, the version check must run before any check on the key.
        byte[] version1 = com.google.crypto.tink.proto.AesCmacKey.newBuilder().setVersion(1).build().toByteArray();
        assertEquals("Only version 0 keys are accepted", assertThrows(GeneralSecurityException.class,
                () -> cmacKeys.parseKey(serialization(CMAC_URL, version1))).getMessage());
        // A lone 0xff byte is a truncated varint, so protobuf decoding fails and the generic parse
        // message results.
        assertEquals("Parsing AesCmacKey failed", assertThrows(GeneralSecurityException.class,
                () -> cmacKeys.parseKey(serialization(CMAC_URL, new byte[] {(byte) 0xff}))).getMessage());
        // Builds an HMAC template whose format has version 1; the expected message names the bad
        // version.
        KeyTemplate hmacVersion1 = KeyTemplate.newBuilder().setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey")
                .setValue(HmacKeyFormat.newBuilder().setVersion(1).build().toByteString())
                .setOutputPrefixType(OutputPrefixType.TINK).build();
        assertEquals("Parsing HmacParameters failed: unknown Version 1", assertThrows(GeneralSecurityException.class,
                () -> new KeyProtoSerializer(0).parseParameters(ProtoParametersSerialization.create(hmacVersion1)))
                .getMessage());
    }
}
