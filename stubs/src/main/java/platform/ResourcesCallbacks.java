// Stands in for a Compose configuration/resources callback (residue named by DisposeAction only).
package platform;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ResourcesCallbacks implements ComponentCallbacks {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
