// Stands in for a Compose view-attachment counter (residue named by DisposeAction only).
package r;

import android.view.View;

public final class S_2 {
    public final View.OnAttachStateChangeListener u;
    public int t;

    public S_2(View.OnAttachStateChangeListener listener) {
        this.u = listener;
    }
}
