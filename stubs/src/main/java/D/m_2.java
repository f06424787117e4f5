// Stands in for a Kotlin hash-combining helper: (acc + hash(v)) * mul.
package D;

public final class m_2 {
    public static int e(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }
}
