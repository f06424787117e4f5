// Stands in for activity-compose's ManagedActivityResultLauncher: a stable launcher over the holder.
package result;

import android.content.Intent;

public final class ManagedLauncher extends androidx.activity.result.ActivityResultLauncher<Intent> {
    public final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    @Override
    public void launch(Intent input) {
        holder.launch(input);
    }

    @Override
    public void unregister() {
        holder.unregister();
    }
}
