// Stands in for Compose's TextRange (ui-text): start in the high 32 bits, end in the low 32.
package text;

public final class TextRange {
    private TextRange() {
    }

    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
