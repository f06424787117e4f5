// Stands in for Compose's AndroidPath: holds the Android path.
package graphics;

import android.graphics.Path;

public final class AndroidPath {
    public final Path path;

    public AndroidPath() {
        this.path = new Path();
    }
}
