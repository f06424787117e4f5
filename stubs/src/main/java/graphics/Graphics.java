// Stands in for Compose's Color(argb) (packed as argb << 32), Path() and RectangleShape.
package graphics;

public final class Graphics {
    public static final style.Spec rectangleShape = new style.Spec(0);

    public static long color(long argb) {
        return argb << 32;
    }

    public static AndroidPath newPath() {
        return new AndroidPath();
    }
}
