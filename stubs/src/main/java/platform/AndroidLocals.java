// Stands in for Compose's LocalContext.
package platform;

public final class AndroidLocals {
    public static final D.a1_2 localContext = new D.a1_2(null);
}
