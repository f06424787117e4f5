// Stands in for Compose's ComposerImpl: runs every composable on each pass (never skips), keeps groups
// keyed by (key, occurrence) with positional slots, a locals stack, and emits Android views.
package runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposerImpl {
    private static final int NODE_KEY = 125;

    /** Never inserting: every node path goes through useNode, every key hash through a slot read. */
    public final boolean inserting = false;
    public final int compoundKeyHash = 0;
    public final Applier applier = new Applier();
    public final Recomposer recomposer;
    private final Context context;
    private final Group root;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Group> nodes = new ArrayDeque<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private Group current;
    private Group currentNode;
    private Map<CompositionLocal, Object> locals;
    /** Text emitted while a button label or a placeholder is captured; null otherwise. */
    private StringBuilder capture;
    private long captureColor;

    public ComposerImpl(Recomposer recomposer, LinearLayout rootView, Map<CompositionLocal, Object> locals) {
        this.recomposer = recomposer;
        this.context = rootView.getContext();
        this.root = new Group(0, rootView);
        this.locals = locals;
    }

    void pass(Function2 content) {
        // A pass that threw leaves its open groups behind; each pass starts from the root.
        groups.clear();
        nodes.clear();
        capture = null;
        enter(root);
        currentNode = root;
        content.invoke(this, 1);
        end(true);
    }

    /** Forgotten observers first, in reverse, then remembered ones in order. */
    void dispatchObservers() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> kept = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : kept) {
            observer.onRemembered();
        }
    }

    void forgetAll() {
        forget(root);
        root.children = new ArrayList<>();
        root.slots.clear();
    }

    public void startRestartGroup(int key) {
        start(key, false);
    }

    /** Returns null: a state write re-runs the whole composition, so no scope is kept. */
    public RecomposeScope endRestartGroup() {
        end(false);
        return null;
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    public void startReplaceableGroup(int key) {
        start(key, false);
    }

    public void startReusableNode() {
        start(NODE_KEY, true);
    }

    public void createNode(node.NodeFactory factory) {
    }

    public void useNode() {
    }

    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return null;
    }

    private void start(int key, boolean isNode) {
        Group parent = current;
        int occurrence = 0;
        for (Group group : parent.visited) {
            if (group.key == key) {
                occurrence++;
            }
        }
        Group found = null;
        for (Group group : parent.children) {
            if (group.key == key && occurrence-- == 0) {
                found = group;
                break;
            }
        }
        if (found == null) {
            found = new Group(key, isNode ? new LinearLayout(context) : null);
            if (isNode) {
                found.node.setOrientation(LinearLayout.VERTICAL);
            }
        }
        parent.visited.add(found);
        groups.push(parent);
        enter(found);
        if (isNode) {
            currentNode.pending.add(found.node);
            nodes.push(currentNode);
            currentNode = found;
        }
    }

    private void enter(Group group) {
        group.slotCursor = 0;
        group.leafCursor = 0;
        group.visited = new ArrayList<>();
        group.pending = group.node != null ? new ArrayList<>() : null;
        current = group;
    }

    /** Closes the innermost group; {@code isNode} tells a node from a group, as the group itself knows. */
    public void end(boolean isNode) {
        Group group = current;
        while (group.slots.size() > group.slotCursor) {
            forgetSlot(group.slots.remove(group.slots.size() - 1));
        }
        while (group.leaves.size() > group.leafCursor) {
            group.leaves.remove(group.leaves.size() - 1);
        }
        for (Group child : group.children) {
            if (!group.visited.contains(child)) {
                forget(child);
            }
        }
        group.children = group.visited;
        group.visited = null;
        if (group.node != null) {
            sync(group.node, group.pending);
            if (group != root) {
                currentNode = nodes.pop();
            }
        }
        current = group == root ? null : groups.pop();
    }

    /** Collected in remember order (slots before the groups that follow them), dispatched in reverse. */
    private void forget(Group group) {
        for (Object slot : group.slots) {
            forgetSlot(slot);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    private void forgetSlot(Object slot) {
        if (slot instanceof RememberObserver) {
            forgotten.add((RememberObserver) slot);
        }
    }

    /** Re-adds a container's children only when their order changed, so views keep their identity. */
    private static void sync(LinearLayout node, List<View> views) {
        boolean same = node.getChildCount() == views.size();
        for (int i = 0; same && i < views.size(); i++) {
            same = node.getChildAt(i) == views.get(i);
        }
        if (same) {
            return;
        }
        node.removeAllViews();
        for (View view : views) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            node.addView(view);
        }
    }

    public Object rememberedValue() {
        Group group = current;
        if (group.slotCursor < group.slots.size()) {
            return group.slots.get(group.slotCursor++);
        }
        group.slots.add(Composers.empty);
        group.slotCursor++;
        return Composers.empty;
    }

    public void updateRememberedValue(Object value) {
        Object old = current.slots.set(current.slotCursor - 1, value);
        if (old != value) {
            forgetSlot(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != Composers.empty && Objects.equals(old, value)) {
            return false;
        }
        current.slots.set(current.slotCursor - 1, value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        current.slots.set(current.slotCursor - 1, value);
        return true;
    }

    public Object consume(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    /** Runs {@code content} with the given locals provided, then restores the outer ones. */
    public void provide(ProvidedValue[] values, Function2 content) {
        Map<CompositionLocal, Object> outer = locals;
        locals = new HashMap<>(outer);
        for (ProvidedValue value : values) {
            locals.put(value.local, value.value);
        }
        content.invoke(this, 0);
        locals = outer;
    }

    /** The view of the innermost node. */
    public LinearLayout nodeView() {
        return currentNode.node;
    }

    /** The view emitted at this position of the current group, reused when its class matches. */
    public <T extends View> T emit(Class<T> type, Function<Context, T> create) {
        Group group = current;
        View view = group.leafCursor < group.leaves.size() ? group.leaves.get(group.leafCursor) : null;
        if (view == null || view.getClass() != type) {
            view = create.apply(context);
            if (group.leafCursor < group.leaves.size()) {
                group.leaves.set(group.leafCursor, view);
            } else {
                group.leaves.add(view);
            }
        }
        group.leafCursor++;
        currentNode.pending.add(view);
        return type.cast(view);
    }

    /** True when the text went to a capture buffer instead of the screen. */
    public boolean capture(String text, long color) {
        if (capture == null) {
            return false;
        }
        capture.append(text);
        captureColor = color;
        return true;
    }

    /** The text a button's content emits; its colour (16 when unspecified) is left in {@link #capturedColor()}. */
    public String captureLabel(Function3 content) {
        capture = new StringBuilder();
        captureColor = graphics.Colors.unspecified;
        content.invoke(layout.RowScope.instance, this, 0);
        return endCapture();
    }

    /** The text a placeholder emits. */
    public String captureText(Function2 content) {
        capture = new StringBuilder();
        captureColor = graphics.Colors.unspecified;
        content.invoke(this, 0);
        return endCapture();
    }

    public long capturedColor() {
        return captureColor;
    }

    private String endCapture() {
        String text = capture.toString();
        capture = null;
        return text;
    }
}
