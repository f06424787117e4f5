// Stands in for Compose's compound key hash update of a node: keeps the hash in the slot the caller read.
package runtime;

public final class CompositeKeys {
    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, node.NodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(value));
    }
}
