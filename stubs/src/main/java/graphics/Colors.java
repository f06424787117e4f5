// Stands in for Compose's Color.Transparent, Color.Unspecified and Color.copy(alpha).
package graphics;

public final class Colors {
    public static final long transparent = 0L;
    public static final long unspecified = 16L;

    public static long withAlpha(long color, float alpha) {
        return Color.copyWithAlpha(color, alpha);
    }
}
