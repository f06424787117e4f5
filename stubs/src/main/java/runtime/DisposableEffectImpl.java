// Stands in for Compose's DisposableEffectImpl: runs the effect when remembered, its result when forgotten.
package runtime;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectImpl implements RememberObserver {
    private final Function1 effect;
    private D.N_2 onDispose;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (D.N_2) effect.invoke(D.O_2.instance);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.a();
        }
        onDispose = null;
    }
}
