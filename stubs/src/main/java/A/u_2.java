// Stands in for material3 MaterialTheme: runs its content.
package A;

import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

public final class u_2 {
    public static void a(Object colorScheme, Object shapes, Object typography, Function2 content, ComposerImpl composer,
            int changed) {
        content.invoke(composer, 0);
    }
}
