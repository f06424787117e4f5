// Stands in for material3's colour scheme local and its token lookup.
package material;

public final class ColorSchemes {
    public static final runtime.ProvidableCompositionLocal localColorScheme = new runtime.ProvidableCompositionLocal(light());

    /** The scheme colour a text field token names: 2 primary, 18 onSurface, 19 onSurfaceVariant, 24 outline (surfaceVariant here), 26 error. */
    public static long fromToken(ColorScheme scheme, int token) {
        // Any other token gives onSurface, where material3 maps each token to its own scheme
        // colour.
        switch (token) {
            case 2:
                return scheme.primary;
            case 19:
                return scheme.onSurfaceVariant;
            case 24:
                return scheme.surfaceVariant;
            case 26:
                return scheme.error;
            default:
                return scheme.onSurface;
        }
    }

    /** Material's baseline light scheme. */
    private static ColorScheme light() {
        return new ColorScheme(color(0xFF6750A4L), color(0xFFFFFFFFL), color(0xFFEADDFFL),
                color(0xFF21005DL), color(0xFF625B71L), color(0xFFFFFFFFL), color(0xFFE8DEF8L),
                color(0xFF1D192BL), color(0xFF7D5260L), color(0xFFFFFFFFL), color(0xFFFFD8E4L),
                color(0xFF31111DL), color(0xFFFFFBFEL), color(0xFF1C1B1FL), color(0xFFFFFBFEL),
                color(0xFF1C1B1FL), color(0xFFE7E0ECL), color(0xFF49454FL), color(0xFF313033L),
                color(0xFFF4EFF4L), color(0xFFB3261EL), color(0xFFFFFFFFL), color(0xFFF9DEDCL),
                color(0xFF410E0BL), color(0xFFF7F2FAL), color(0xFFF3EDF7L), color(0xFFECE6F0L),
                color(0xFFE6E0E9L), color(0xFFFFFFFFL), color(0xFFF7F2FAL));
    }

    private static long color(long argb) {
        return graphics.Graphics.color(argb);
    }
}
