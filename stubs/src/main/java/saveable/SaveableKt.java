// Stands in for Compose's rememberSaveable; nothing is saved here, so it acts as remember.
package saveable;

import kotlin.jvm.functions.Function0;
import runtime.ComposerImpl;

public final class SaveableKt {
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, ComposerImpl composer,
            int changed, int defaultMask) {
        Object value = composer.rememberedValue();
        if (value == runtime.Composers.empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
