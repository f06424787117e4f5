// Stands in for Compose's RecomposeScope; never handed out, since every pass runs everything.
package runtime;

public final class RecomposeScope {
    public Object block;
}
