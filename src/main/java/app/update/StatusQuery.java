package app.update;

import wgmobile.Wgmobile;

/**
 * Suspend body that reads the status from Wgmobile once; create builds a fresh copy per call so no
 * state is shared between runs.
 */
public final class StatusQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StatusQuery(2, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        // Runs the body right away with the unit value, so the status comes back synchronously.
        return ((StatusQuery) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Wgmobile.status();
    }

    public StatusQuery(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
