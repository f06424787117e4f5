// Stands in for Compose's DisposableEffectScope.
package D;

public final class O_2 {
    public static final O_2 instance = new O_2();
}
