// Stands in for Compose's LocalLifecycleOwner.
package lifecycle;

public final class LifecycleLocals {
    public static final runtime.ProvidableCompositionLocal localLifecycleOwner = new runtime.ProvidableCompositionLocal(null);
}
