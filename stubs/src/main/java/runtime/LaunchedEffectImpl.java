// Stands in for Compose's LaunchedEffectImpl: launches the block when remembered, cancels it when forgotten.
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchedEffectImpl implements RememberObserver {
    private final CoroutineContext parent;
    private final Function2 block;
    private Job job;

    public LaunchedEffectImpl(CoroutineContext parent, Function2 block) {
        this.parent = parent;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(parent), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        // Cancels with a null cause and keeps the job, unlike Compose, which cancels with a
        // left-composition exception and clears it.
        if (job != null) {
            job.cancel(null);
        }
    }
}
