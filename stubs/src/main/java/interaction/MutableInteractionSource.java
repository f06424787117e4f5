// Stands in for Compose's MutableInteractionSource (residue named by DisposeAction only).
package interaction;

import java.util.ArrayList;
import java.util.List;

public final class MutableInteractionSource {
    public final List<Object> interactions = new ArrayList<>();

    public boolean tryEmit(Object interaction) {
        return interactions.add(interaction);
    }
}
