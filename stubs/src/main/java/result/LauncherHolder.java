// Stands in for activity-compose's ActivityResultLauncherHolder: the registered launcher, once there is one.
package result;

import android.content.Intent;

public final class LauncherHolder {
    public androidx.activity.result.ActivityResultLauncher<Intent> launcher;

    public void launch(Intent input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public void unregister() {
        if (launcher != null) {
            launcher.unregister();
        }
    }
}
