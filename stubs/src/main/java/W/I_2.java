// Stands in for Compose's RectangleShape under its short name.
package W;

public final class I_2 {
    public static final C0.a_2 a = graphics.Graphics.rectangleShape;
}
