// Stands in for the DisposableEffect body of rememberLauncherForActivityResult: registers, and unregisters on dispose.
package effects;

import kotlin.jvm.functions.Function1;

/**
 * Registers with the stub's own ResultRegistry and takes a style.Spec as the contract, not an
 * ActivityResultContract.
 */
public final class LauncherRegistration implements Function1 {
    public final result.LauncherHolder holder;
    public final activity.ResultRegistry registry;
    public final String key;
    public final style.Spec contract;
    public final runtime.MutableState currentOnResult;

    public LauncherRegistration(result.LauncherHolder holder, activity.ResultRegistry registry, String key,
            style.Spec contract, runtime.MutableState currentOnResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public Object invoke(Object effectScope) {
        holder.launcher = registry.register(key, contract,
                result -> ((Function1) currentOnResult.getValue()).invoke(result));
        runtime.DisposableEffectResult onDispose = holder::unregister;
        return onDispose;
    }
}
