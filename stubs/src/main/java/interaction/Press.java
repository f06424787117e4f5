// Stands in for Compose's PressInteraction.Press (residue named by DisposeAction only).
package interaction;

public final class Press {
}
