// Stands in for Compose's Dp value class (boxed).
package J0;

public final class e_2 {
    public final float h;

    public e_2(float value) {
        this.h = value;
    }
}
