/*
 * Coroutine body that calls Wgmobile.bootstrap with a fixed endpoint, the key currently held in
 * keyState and a fixed build label, and returns whatever that call returns.
 */
package app.update;

import wgmobile.Wgmobile;

public final class BootstrapAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final runtime.MutableState keyState;

    public BootstrapAction(runtime.MutableState keyState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.keyState = keyState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each run gets a fresh copy that shares the same keyState, so the key is read when the
        // body runs, not when it is created.
        return new BootstrapAction(keyState, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        return ((BootstrapAction) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The state value is cast to String, so a non-String value fails here with
        // ClassCastException.
        return Wgmobile.bootstrap("https://control.example", (String) keyState.getValue(), "0.1.0+16dad20.2026-08-05-04-57");
    }
}
