// Stands in for Compose's PressInteraction.Release (residue named by DisposeAction only).
package q;

public final class k_2 {
    public k_2(l_2 press) {
    }
}
