// Stands in for another view-tree owner setter (residue named by DisposeAction only).
package X0;

import android.view.View;

public final class m_2 {
    private static final int KEY = 0x7f0a0002;

    public static void u(View view, Object owner) {
        view.setTag(KEY, owner);
    }
}
