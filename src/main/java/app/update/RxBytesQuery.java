package app.update;

import wgmobile.Wgmobile;

/**
 * Suspend body returning the received byte count once, boxed as a Long.
 */
public final class RxBytesQuery extends N1.i_2 implements T1.e_2 {
    @Override
    public final L1.d_2 c(L1.d_2 completion, Object value) {
        return new RxBytesQuery(2, completion);
    }

    @Override
    public final Object g(Object scopeValue, Object completion) {
        d2.A_2 scope = (d2.A_2) scopeValue;
        // Creates a fresh instance and runs it at once with the unit value.
        return ((RxBytesQuery) c((L1.d_2) completion, scope)).l(H1.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows a failed result before the counter is read.
        W1.a_2.j0(result);
        long rxBytes = Wgmobile.rxBytes();
        return new Long(rxBytes);
    }

    public RxBytesQuery(int arity, L1.d_2 completion) {
        super(arity, completion);
    }
}
