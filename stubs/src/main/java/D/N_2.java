// Stands in for Compose's DisposableEffectResult.
package D;

public interface N_2 {
    void a();
}
