// Stands in for Compose's updateChangedFlags and CompositionLocalProvider.
package D;

import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

public final class d_2 {
    public static int R(int flags) {
        return flags;
    }

    public static void b(w0_2[] values, Function2 content, ComposerImpl composer, int changed) {
        composer.provide(values, content);
    }
}
