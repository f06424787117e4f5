// Stands in for Tink's LegacyProtoKey: a key known only by its proto serialization.
package serialization;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;

import java.security.GeneralSecurityException;

import primitives.BaseKey;

public final class LegacyKey extends BaseKey {
    public final ProtoKeySerialization serialization;

    public LegacyKey(ProtoKeySerialization serialization) {
        this.serialization = serialization;
    }

    @Override
    public Integer getIdRequirement() {
        return serialization.getIdRequirementOrNull();
    }

    /** Tink's access check for secret key material, with the insecure access R8 inlined. */
    public static void validate(ProtoKeySerialization serialization) throws GeneralSecurityException {
        KeyMaterialType type = serialization.getKeyMaterialType();
        if (type == KeyMaterialType.SYMMETRIC || type == KeyMaterialType.ASYMMETRIC_PRIVATE) {
            SecretKeyAccess.requireAccess(InsecureSecretKeyAccess.get());
        }
    }
}
