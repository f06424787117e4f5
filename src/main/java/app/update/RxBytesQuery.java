/*
 * Coroutine body that reads Wgmobile.rxBytes once per run and returns it as a boxed Long.
 */
package app.update;

import wgmobile.Wgmobile;

public final class RxBytesQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RxBytesQuery(2, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        // invoke makes a new instance through create for each call and runs its body at once, so
        // runs share no state.
        return ((RxBytesQuery) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        long rxBytes = Wgmobile.rxBytes();
        // The count is boxed because invokeSuspend returns Object.
        return new Long(rxBytes);
    }

    public RxBytesQuery(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
