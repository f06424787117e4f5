// Stands in for a Compose holder of listeners (residue named by DisposeAction only).
package platform;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public final List<RegisteredListener> listeners = new ArrayList<>();
}
