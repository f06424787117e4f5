// Stands in for Compose's Composer.Empty sentinel and the structural-equality policy (one marker class).
package runtime;

public final class RuntimeMarker {
    public static final RuntimeMarker structuralEquality = new RuntimeMarker();
}
