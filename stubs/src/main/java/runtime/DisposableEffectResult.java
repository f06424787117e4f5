// Stands in for Compose's DisposableEffectResult.
package runtime;

public interface DisposableEffectResult {
    void dispose();
}
