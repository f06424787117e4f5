// Stands in for AndroidX activity-compose's LocalActivityResultRegistryOwner (none by default).
package result;

public final class RegistryLocals {
    public static final runtime.CompositionLocal localRegistryOwner = new D.a1_2(null);
}
