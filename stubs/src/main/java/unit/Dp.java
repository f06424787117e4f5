// Stands in for Compose's Dp value class (boxed).
package unit;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
