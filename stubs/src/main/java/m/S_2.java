// Stands in for a listener kept in m.V_2 (residue named by DisposeAction only).
package m;

public final class S_2 {
}
