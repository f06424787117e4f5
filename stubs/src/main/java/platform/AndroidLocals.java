// Stands in for Compose's LocalContext.
package platform;

public final class AndroidLocals {
    public static final runtime.ProvidableCompositionLocal localContext = new runtime.ProvidableCompositionLocal(null);
}
