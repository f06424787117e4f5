package app.update;

import android.content.Context;
import android.view.View;

/**
 * Dispose callback; switchId picks which kind of registration target and argument undo.
 */
public final class DisposeAction implements runtime.DisposableEffectResult {
    public final int switchId;
    public final Object target;
    public final Object argument;

    public DisposeAction(Object target, int switchId, Object argument) {
        this.switchId = switchId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.switchId) {
            case 0:
                ((androidx.lifecycle.LifecycleOwner) target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) argument);
                return;
            case 1:
                ((m.V_2) target).g.remove((m.S_2) argument);
                return;
            case 2:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((p0.P_2) argument);
                return;
            case 3:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((p0.Q_2) argument);
                return;
            case 4: {
                r.S_2 owner = (r.S_2) target;
                // detach only once the last user is gone
                if (--owner.t == 0) {
                    int marker = X0.t_2.a;
                    View view = (View) argument;
                    X0.m_2.u(view, null);
                    X0.t_2.a(view, null);
                    view.removeOnAttachStateChangeListener(owner.u);
                }
                return;
            }
            // Any id above 4 clears a held state value, passes a release wrapper to the source if
            // there is one, then sets the state to null.
            default: {
                runtime.MutableState state = (runtime.MutableState) target;
                q.l_2 current = (q.l_2) state.getValue();
                // A null state means there is nothing to release, so nothing is sent to the
                // source.
                if (current != null) {
                    q.k_2 released = new q.k_2(current);
                    q.j_2 source = (q.j_2) argument;
                    if (source != null) {
                        source.b(released);
                    }
                    state.setValue(null);
                }
                return;
            }
        }
    }
}
