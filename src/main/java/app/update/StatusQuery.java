package app.update;

import wgmobile.Wgmobile;

/**
 * Suspend body that reads the status from Wgmobile once; c builds a fresh copy per call so no
 * state is shared between runs.
 */
public final class StatusQuery extends N1.i_2 implements T1.e_2 {
    @Override
    public final L1.d_2 c(L1.d_2 completion, Object value) {
        return new StatusQuery(2, completion);
    }

    @Override
    public final Object g(Object scopeValue, Object completion) {
        d2.A_2 scope = (d2.A_2) scopeValue;
        // Runs the body right away with the unit value, so the status comes back synchronously.
        return ((StatusQuery) c((L1.d_2) completion, scope)).l(H1.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        W1.a_2.j0(result);
        return Wgmobile.status();
    }

    public StatusQuery(int arity, L1.d_2 completion) {
        super(arity, completion);
    }
}
