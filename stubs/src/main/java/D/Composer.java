// Stands in for the short name of Compose's Composer, with the short method names the lambdas call.
package D;

import android.widget.LinearLayout;

import java.util.Map;

import runtime.CompositionLocal;
import runtime.Recomposer;

public class Composer extends runtime.ComposerImpl {
    public Composer(Recomposer recomposer, LinearLayout rootView, Map<CompositionLocal, Object> locals) {
        super(recomposer, rootView, locals);
    }

    public final boolean z() {
        return getSkipping();
    }

    public final void N() {
        skipToGroupEnd();
    }

    public final Object l(CompositionLocal local) {
        return consume(local);
    }

    public final void S(int key) {
        startReplaceGroup(key);
    }

    public final void r(boolean isNode) {
        end(isNode);
    }
}
