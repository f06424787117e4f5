// Stands in for Compose's RememberObserver: told after a pass when a remembered value enters or leaves the composition.
package runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
