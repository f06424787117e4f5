// Stands in for Compose's Color value class (boxed), with Unspecified and equality.
package W;

public final class t_2 {
    public static final long g = 16L;
    public final long a_3;

    public t_2(long value) {
        this.a_3 = value;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
