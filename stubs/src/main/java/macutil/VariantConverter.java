// Stands in for the variant conversions inside Tink's AesCmacProtoSerialization.
package macutil;

import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

import keyserialization.PrefixVariant;

/**
 * Unlike Tink's serialization, which converts via AesCmacParameters.Variant, these take and give
 * the in-tree PrefixVariant, reaching Tink's enum only through toTink.
 */
public final class VariantConverter {
    public static PrefixVariant fromOutputPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return PrefixVariant.TINK;
            case CRUNCHY:
                return PrefixVariant.CRUNCHY;
            case LEGACY:
                return PrefixVariant.LEGACY;
            case RAW:
                return PrefixVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }

    public static OutputPrefixType toOutputPrefix(PrefixVariant variant) throws GeneralSecurityException {
        AesCmacParameters.Variant tinkVariant = toTink(variant);
        if (tinkVariant == AesCmacParameters.Variant.TINK) {
            return OutputPrefixType.TINK;
        } else if (tinkVariant == AesCmacParameters.Variant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        } else if (tinkVariant == AesCmacParameters.Variant.LEGACY) {
            return OutputPrefixType.LEGACY;
        } else if (tinkVariant == AesCmacParameters.Variant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    /** The in-tree PrefixVariant is a copy of Tink's; its constants map one to one. */
    public static AesCmacParameters.Variant toTink(PrefixVariant variant) {
        if (variant == PrefixVariant.TINK) {
            return AesCmacParameters.Variant.TINK;
        } else if (variant == PrefixVariant.CRUNCHY) {
            return AesCmacParameters.Variant.CRUNCHY;
        } else if (variant == PrefixVariant.LEGACY) {
            return AesCmacParameters.Variant.LEGACY;
        } else if (variant == PrefixVariant.NO_PREFIX) {
            return AesCmacParameters.Variant.NO_PREFIX;
        }
        // Any other variant, null included, gives null, and toOutputPrefix then throws.
        return null;
    }
}
