// Stands in for Compose's layout node constructor.
package node;

public final class NodeFactory {
}
