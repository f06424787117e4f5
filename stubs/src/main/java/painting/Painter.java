// Stands in for Compose's Painter: here a solid colour the image placeholder is filled with.
package painting;

public final class Painter {
    public final long color;

    public Painter(long color) {
        this.color = color;
    }
}
