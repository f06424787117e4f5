package app.update;

import wgmobile.Wgmobile;

/**
 * Suspend body that asks Wgmobile to disconnect and always completes with unit.
 */
public final class DisconnectAction extends N1.i_2 implements T1.e_2 {
    @Override
    public final L1.d_2 c(L1.d_2 completion, Object value) {
        return new DisconnectAction(2, completion);
    }

    @Override
    public final Object g(Object scopeValue, Object completion) {
        d2.A_2 scope = (d2.A_2) scopeValue;
        DisconnectAction action = (DisconnectAction) c((L1.d_2) completion, scope);
        H1.n_2 unit = H1.n_2.a;
        action.l(unit);
        // Returns unit whatever l did, so callers never see a disconnect error.
        return unit;
    }

    @Override
    public final Object l(Object result) {
        W1.a_2.j0(result);
        try {
            Wgmobile.disconnect();
        } catch (Throwable ignored) {
            // a failed disconnect is deliberately ignored
        }
        return H1.n_2.a;
    }

    public DisconnectAction(int arity, L1.d_2 completion) {
        super(arity, completion);
    }
}
