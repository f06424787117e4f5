// Stands in for Compose's RememberedCoroutineScope: the scope of rememberCoroutineScope, cancelled when forgotten.
package runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

public final class CoroutineScopeHolder implements RememberObserver {
    public final CoroutineScope scope;

    public CoroutineScopeHolder(ContextScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
