// Stands in for a view-tree owner setter (residue named by DisposeAction only): a tag key and its setter.
package X0;

import android.view.View;

public final class t_2 {
    public static final int a = 0x7f0a0001;

    public static void a(View view, Object owner) {
        view.setTag(a, owner);
    }
}
