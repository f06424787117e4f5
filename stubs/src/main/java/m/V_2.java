// Stands in for a Compose holder of listeners (residue named by DisposeAction only).
package m;

import java.util.ArrayList;
import java.util.List;

public final class V_2 {
    public final List<S_2> g = new ArrayList<>();
}
