// Stands in for Compose's Modifier companion (the empty modifier).
package ui;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier instance = new EmptyModifier();
}
