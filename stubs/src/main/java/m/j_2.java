// Stands in for the shrinker-merged hash helper that BootstrapInfo.hashCode calls.
package m;

public final class j_2 {
    public static int c(int value, int acc, int mul) {
        return (acc + value) * mul;
    }
}
