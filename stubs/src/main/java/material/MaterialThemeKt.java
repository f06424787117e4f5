// Stands in for material3 MaterialTheme: runs its content.
package material;

import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

public final class MaterialThemeKt {
    public static void materialTheme(Object colorScheme, Object shapes, Object typography, Function2 content, ComposerImpl composer,
            int changed) {
        content.invoke(composer, 0);
    }
}
