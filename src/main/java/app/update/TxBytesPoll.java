/*
 * Coroutine body that reads Wgmobile.txBytes once and returns the value boxed as a Long.
 */
package app.update;

import wgmobile.Wgmobile;

public final class TxBytesPoll extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new TxBytesPoll(2, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        // Each invoke builds a fresh instance through create and runs it straight away, so no
        // state carries over between calls.
        return ((TxBytesPoll) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        long txBytes = Wgmobile.txBytes();
        // Boxing is needed because the body must return Object.
        return new Long(txBytes);
    }

    public TxBytesPoll(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
