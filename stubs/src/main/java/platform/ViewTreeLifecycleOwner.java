// Stands in for a view-tree owner setter (residue named by DisposeAction only).
package platform;

import android.view.View;

public final class ViewTreeLifecycleOwner {
    private static final int KEY = 0x7f0a0001;

    public static void set(View view, Object owner) {
        view.setTag(KEY, owner);
    }
}
