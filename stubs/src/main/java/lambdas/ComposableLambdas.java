// Stands in for Compose's rememberComposableLambda (no slot needed: the holder only forwards).
package lambdas;

import runtime.ComposerImpl;

public final class ComposableLambdas {
    public static L.b_2 composableLambda(int key, Object block, ComposerImpl composer) {
        return new L.b_2(key, true, block);
    }
}
