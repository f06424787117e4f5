// Stands in for Compose's Modifier.then/composed and materializeModifier.
package ui;

public final class Modifiers {
    public static Modifier composed(Modifier modifier, Modifier other) {
        return modifier;
    }

    public static Modifier materialize(runtime.ComposerImpl composer, Modifier modifier) {
        return modifier;
    }
}
