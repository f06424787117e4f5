// Stands in for Compose's RowScope (the receiver of button content).
package r;

public final class J_2 {
    public static final J_2 instance = new J_2();
}
