// Stands in for Compose's rememberComposableLambda (no slot needed: the holder only forwards).
package lambdas;

import runtime.ComposerImpl;

public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, ComposerImpl composer) {
        return new ComposableLambda(key, true, block);
    }
}
