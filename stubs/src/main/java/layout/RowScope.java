// Stands in for Compose's RowScope (the receiver of button content).
package layout;

public final class RowScope {
    public static final RowScope instance = new RowScope();
}
