// Stands in for Compose's layout node setters.
package node;

public final class NodeSetter {
}
