// Stands in for Compose's Modifier; modifiers carry nothing here.
package ui;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other;
    }
}
