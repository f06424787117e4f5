// Stands in for Compose's Color.Transparent, Color.Unspecified and Color.copy(alpha).
package graphics;

public final class Colors {
    public static final long transparent = 0L;
    public static final long unspecified = 16L;

    public static long withAlpha(long color, float alpha) {
        long rgb = (color >>> 32) & 0xFFFFFFL;
        return Graphics.color((long) Math.round(alpha * 255) << 24 | rgb);
    }
}
