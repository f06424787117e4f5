// Stands in for Compose's Modifier.Node (ui).
package modifier;

public abstract class ModifierNode {
}
