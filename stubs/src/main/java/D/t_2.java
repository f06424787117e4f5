// Stands in for the other short name of Compose's Composer; the composer instance is of this class.
package D;

import android.widget.LinearLayout;

import java.util.Map;

import runtime.CompositionLocal;
import runtime.Recomposer;

public final class t_2 extends Composer {
    public t_2(Recomposer recomposer, LinearLayout rootView, Map<CompositionLocal, Object> locals) {
        super(recomposer, rootView, locals);
    }
}
