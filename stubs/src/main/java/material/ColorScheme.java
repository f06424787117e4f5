// Stands in for material3 ColorScheme, with the text field colours it caches.
package material;

public final class ColorScheme extends A.k_2 {
    /** Built by the first text field that reads it, then reused. */
    public TextFieldColors defaultTextFieldColors;

    public ColorScheme(long a, long b, long c, long d, long f, long g, long h, long i, long j, long k,
            long l, long m, long n, long o, long p, long q, long r, long s, long u, long v, long w, long x,
            long y, long z, long D_3, long F, long G, long H, long I, long J) {
        super(a, b, c, d, f, g, h, i, j, k, l, m, n, o, p, q, r, s, u, v, w, x, y, z, D_3, F, G, H, I, J);
    }
}
