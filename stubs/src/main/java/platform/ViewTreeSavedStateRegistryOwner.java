// Stands in for another view-tree owner setter (residue named by DisposeAction only).
package platform;

import android.view.View;

public final class ViewTreeSavedStateRegistryOwner {
    private static final int KEY = 0x7f0a0002;

    public static void set(View view, Object owner) {
        view.setTag(KEY, owner);
    }
}
