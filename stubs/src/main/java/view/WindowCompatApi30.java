// Stands in for AndroidX core's WindowCompat.Api30Impl.
package view;

import android.view.Window;

public final class WindowCompatApi30 {
    private WindowCompatApi30() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
