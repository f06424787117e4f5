// Stands in for a Compose view-attachment counter (residue named by DisposeAction only).
package platform;

import android.view.View;

public final class AttachCounter {
    public final View.OnAttachStateChangeListener listener;
    public int users;

    public AttachCounter(View.OnAttachStateChangeListener listener) {
        this.listener = listener;
    }
}
