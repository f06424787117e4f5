// Stands in for Compose's TextUnit type table (ui-unit): Unspecified, Sp, Em in bits 32 to 39.
package unit;

public final class TextUnit {
    public static final TextUnitType[] TYPES = {
            new TextUnitType(0L), new TextUnitType(1L << 32), new TextUnitType(2L << 32)
    };

    private TextUnit() {
    }
}
