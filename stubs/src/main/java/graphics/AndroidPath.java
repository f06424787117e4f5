// Stands in for Compose's AndroidPath.
package graphics;

import android.graphics.Path;

public final class AndroidPath extends W.i_2 {
    public AndroidPath() {
        super(new Path());
    }
}
