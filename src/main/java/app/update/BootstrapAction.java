package app.update;

import wgmobile.Wgmobile;

/**
 * Suspend body that calls Wgmobile.bootstrap with the key held in keyState.
 */
public final class BootstrapAction extends N1.i_2 implements T1.e_2 {
    public final D.i0_2 keyState;

    public BootstrapAction(D.i0_2 keyState, L1.d_2 completion) {
        super(2, completion);
        this.keyState = keyState;
    }

    @Override
    public final L1.d_2 c(L1.d_2 completion, Object value) {
        // Carries keyState into the copy; it is the only state this body holds.
        return new BootstrapAction(keyState, completion);
    }

    @Override
    public final Object g(Object scopeValue, Object completion) {
        d2.A_2 scope = (d2.A_2) scopeValue;
        return ((BootstrapAction) c((L1.d_2) completion, scope)).l(H1.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        W1.a_2.j0(result);
        int token = UpdateComposablesKt.initToken;
        // The key is read when the body runs, not when it is built, so later edits to the field
        // are picked up.
        return Wgmobile.bootstrap("https://control.example", (String) keyState.getValue(), "0.1.0+16dad20.2026-08-05-04-57");
    }
}
