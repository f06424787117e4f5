// Stands in for Compose's LocalLifecycleOwner.
package lifecycle;

public final class LifecycleLocals {
    public static final D.a1_2 localLifecycleOwner = new D.a1_2(null);
}
