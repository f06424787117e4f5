// Stands in for Compose's DelegatableNode (ui node).
package node;

public interface DelegatableNode {
}
