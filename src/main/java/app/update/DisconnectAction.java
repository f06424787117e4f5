/*
 * Coroutine body that asks Wgmobile to disconnect and completes with Unit whether or not that call
 * throws.
 */
package app.update;

import wgmobile.Wgmobile;

public final class DisconnectAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DisconnectAction(2, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        DisconnectAction action = (DisconnectAction) create(scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped and invoke returns Unit itself, so callers always
        // see Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is still rethrown before the disconnect is tried; only errors
        // from disconnect itself are swallowed.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Wgmobile.disconnect();
        } catch (Throwable ignored) {
            // a failed disconnect is deliberately ignored
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * create always passes an arity of 2, matching the scope and continuation pair that invoke
     * receives.
     */
    public DisconnectAction(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
