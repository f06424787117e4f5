// Stands in for Compose's Composer.Companion.Empty.
package runtime;

public final class Composers {
    public static final RuntimeMarker empty = new RuntimeMarker();
}
