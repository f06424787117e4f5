// Stands in for Compose's Color value class (boxed) and the alpha helpers of its packed form (ui-graphics).
package graphics;

public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    // Colour space 0 (sRGB) keeps ARGB in the high 32 bits; other spaces keep a 10-bit alpha in bits 6 to 15.
    public static float getAlpha(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 56) & 0xff) / 255.0f;
        }
        return ((color >>> 6) & 0x3ff) / 1023.0f;
    }

    public static long copyWithAlpha(long color, float alpha) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if ((color & 0x3fL) == 0L) {
            return (color & 0x00ffffffffffffffL) | ((long) (int) (a * 255.0f + 0.5f) << 56);
        }
        return (color & ~(0x3ffL << 6)) | ((long) (int) (a * 1023.0f + 0.5f) << 6);
    }
}
