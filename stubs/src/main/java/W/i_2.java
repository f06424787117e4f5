// Stands in for Compose's Path under its short name: holds the Android path.
package W;

import android.graphics.Path;

public class i_2 {
    public final Path path;

    public i_2(Path path) {
        this.path = path;
    }
}
