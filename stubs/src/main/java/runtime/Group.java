// Stands in for Compose's slot table: one group of a composition, kept between passes.
package runtime;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

final class Group {
    final int key;
    /** The view of a node group, null for other groups. */
    final LinearLayout node;
    final List<Object> slots = new ArrayList<>();
    final List<View> leaves = new ArrayList<>();
    List<Group> children = new ArrayList<>();
    int slotCursor;
    int leafCursor;
    /** Children met in the running pass, in order. */
    List<Group> visited;
    /** Views a node group holds in the running pass, in order. */
    List<View> pending;

    Group(int key, LinearLayout node) {
        this.key = key;
        this.node = node;
    }
}
