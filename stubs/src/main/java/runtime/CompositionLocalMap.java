// Stands in for Compose's CompositionLocalMap (the code only tests for its type).
package runtime;

public final class CompositionLocalMap {
}
