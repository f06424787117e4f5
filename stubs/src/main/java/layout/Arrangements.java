// Stands in for Compose's Arrangement constants.
package layout;

public final class Arrangements {
    public static final Arrangement start = new Arrangement();
    public static final Arrangement top = new Arrangement();
    public static final Arrangement spaceBetween = new Arrangement();
}
