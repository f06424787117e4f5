/*
 * Builds, when the class loads, the static objects that register AES-CMAC: two primitive
 * constructors and one key-type record. Each constructor maps a CmacKey to either a chunked MAC or
 * a Mac through a KeyProtoSerializer. The key-type record ties the AesCmacKey type URL to the Mac
 * primitive with symmetric key material.
 */
package keyserialization;

import com.google.crypto.tink.Mac;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;

import serialization.KeyTypeInfo;
import serialization.PrimitiveConstructor;

import support.RegistrationToken;

/**
 * Both constructors take a CmacKey. Serializer variant 0 yields the ChunkedMacPrimitive and variant 1
 * the Mac, via KeyProtoSerializer.constructPrimitive. These numbers must stay in step with its
 * branches.
 */
public abstract class AesCmacRegistration {
    public static final RegistrationToken registry = new RegistrationToken(14);
    public static final PrimitiveConstructor chunkedMacPrimitiveConstructor;
    public static final PrimitiveConstructor macPrimitiveConstructor;
    public static final KeyTypeInfo aesCmacKeyTypeInfo;

    static {
        chunkedMacPrimitiveConstructor =
                new PrimitiveConstructor(
                        CmacKey.class,
                        ChunkedMacPrimitive.class,
                        new KeyProtoSerializer(0));
        macPrimitiveConstructor =
                new PrimitiveConstructor(
                        CmacKey.class,
                        Mac.class,
                        new KeyProtoSerializer(1));
        KeyMaterialType materialKind = KeyMaterialType.SYMMETRIC;
        // The returned instance is dropped; the call only makes sure the AesCmacKey proto class is
        // loaded and initialized before the type info is built.
        AesCmacKey.getDefaultInstance();
        aesCmacKeyTypeInfo =
                new KeyTypeInfo(
                        "type.googleapis.com/google.crypto.tink.AesCmacKey",
                        Mac.class,
                        materialKind);
    }

}
