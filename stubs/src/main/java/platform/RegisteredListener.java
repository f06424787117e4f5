// Stands in for a listener kept in ListenerRegistry (residue named by DisposeAction only).
package platform;

public final class RegisteredListener {
}
