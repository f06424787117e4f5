// Stands in for Compose's Stroke draw style.
package graphics;

public final class Stroke {
    public final float width;

    public Stroke(float width, float miter, int cap, int join, int defaultMask) {
        this.width = width;
    }
}
