// Stands in for Compose's PressInteraction.Press (residue named by DisposeAction only).
package q;

public final class l_2 {
}
