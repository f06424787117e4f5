// Stands in for Compose's Applier (the code only tests for its type).
package runtime;

public final class Applier {
}
