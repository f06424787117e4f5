// Stands in for Compose's Painter: here a solid colour the image placeholder is filled with.
package painting;

public final class Painter {
    public final long color;

    public Painter(long color) {
        this.color = color;
    }

    /** The logo's painterResource: its art is missing, so a plain placeholder in the accent colour. */
    public static Painter logoResource(runtime.ComposerImpl composer) {
        return new Painter(graphics.Graphics.color(4294626325L));
    }
}
