// Stands in for Compose's MutableInteractionSource (residue named by DisposeAction only).
package q;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final List<Object> interactions = new ArrayList<>();

    public boolean b(Object interaction) {
        return interactions.add(interaction);
    }
}
