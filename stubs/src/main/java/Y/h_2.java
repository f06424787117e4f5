// Stands in for Compose's Stroke draw style.
package Y;

public final class h_2 {
    public final float width;

    public h_2(float width, float miter, int cap, int join, int defaultMask) {
        this.width = width;
    }
}
