// Stands in for Compose's PressInteraction.Release (residue named by DisposeAction only).
package interaction;

public final class Release {
    public Release(Press press) {
    }
}
