package app.update;

import wgmobile.Wgmobile;

/**
 * Same read as TxBytesQuery, kept as its own body for the polling caller.
 */
public final class TxBytesPoll extends N1.i_2 implements T1.e_2 {
    @Override
    public final L1.d_2 c(L1.d_2 completion, Object value) {
        return new TxBytesPoll(2, completion);
    }

    @Override
    public final Object g(Object scopeValue, Object completion) {
        d2.A_2 scope = (d2.A_2) scopeValue;
        // Creates a fresh instance per poll and runs it at once.
        return ((TxBytesPoll) c((L1.d_2) completion, scope)).l(H1.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        W1.a_2.j0(result);
        long txBytes = Wgmobile.txBytes();
        return new Long(txBytes);
    }

    public TxBytesPoll(int arity, L1.d_2 completion) {
        super(arity, completion);
    }
}
