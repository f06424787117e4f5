// Stands in for AndroidX activity-compose's LocalActivityResultRegistryOwner (none by default).
package result;

public final class RegistryLocals {
    public static final runtime.CompositionLocal localRegistryOwner = new runtime.ProvidableCompositionLocal(null);
}
