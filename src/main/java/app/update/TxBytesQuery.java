/*
 * Coroutine body that reads Wgmobile.txBytes once per run and returns it as a boxed Long.
 */
package app.update;

import wgmobile.Wgmobile;

public final class TxBytesQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new TxBytesQuery(2, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        // invoke makes a new instance through create for each call and runs its body at once, so
        // runs share no state.
        return ((TxBytesQuery) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        long txBytes = Wgmobile.txBytes();
        // The count is boxed because invokeSuspend returns Object.
        return new Long(txBytes);
    }

    public TxBytesQuery(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
