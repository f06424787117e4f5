/*
 * Coroutine body that reads Wgmobile.rxBytes once and returns the value boxed as a Long.
 */
package app.update;

import wgmobile.Wgmobile;

public final class RxBytesPoll extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RxBytesPoll(2, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        // Each invoke builds a fresh instance through create and runs it straight away, so no
        // state carries over between calls.
        return ((RxBytesPoll) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        long rxBytes = Wgmobile.rxBytes();
        // Boxing is needed because the body must return Object.
        return new Long(rxBytes);
    }

    public RxBytesPoll(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
