// Stands in for the short name of Compose's rememberComposableLambda.
package L;

import runtime.ComposerImpl;

public final class g_2 {
    public static b_2 b(int key, Object block, ComposerImpl composer) {
        return lambdas.ComposableLambdas.composableLambda(key, block, composer);
    }
}
