// Stands in for Tink's LegacyKeyManagerImpl: the key type a registration names.
package serialization;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;

public final class KeyTypeInfo {
    public final String typeUrl;
    public final Class<?> primitiveClass;
    public final KeyMaterialType materialType;

    public KeyTypeInfo(String typeUrl, Class<?> primitiveClass, KeyMaterialType materialType) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.materialType = materialType;
    }
}
