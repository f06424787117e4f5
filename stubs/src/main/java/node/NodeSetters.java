// Stands in for Compose's ComposeUiNode constructor and setters.
package node;

/**
 * Empty markers compared by identity, not setters.
 */
public final class NodeSetters {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = new NodeSetter();
    public static final NodeSetter setLocals = new NodeSetter();
    public static final NodeSetter setCompositeKeyHash = new NodeSetter();
    public static final NodeSetter setModifier = new NodeSetter();
}
