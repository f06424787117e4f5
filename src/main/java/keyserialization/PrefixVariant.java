/*
 * Wraps a string label for an output-prefix variant, which toString returns unchanged. Since
 * equals is not overridden, only identical instances compare equal, so the four shared constants
 * serve as the values.
 */
package keyserialization;

public final class PrefixVariant {
    public final String value;
    public PrefixVariant(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    public static final PrefixVariant TINK = new PrefixVariant("TINK");

    public static final PrefixVariant CRUNCHY =
            new PrefixVariant("CRUNCHY");

    public static final PrefixVariant LEGACY =
            new PrefixVariant("LEGACY");

    public static final PrefixVariant NO_PREFIX =
            new PrefixVariant("NO_PREFIX");
}
