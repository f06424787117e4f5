// Stands in for androidx.activity.ComponentActivity with activity-compose's setContent: the composition is
// shown in a ScrollView, with a lifecycle and an activity-result registry.
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import runtime.CompositionLocal;
import runtime.Recomposer;

/**
 * Composes by hand rather than through a ComposeView: setContent always wraps the content in a
 * vertical LinearLayout inside a fill-viewport ScrollView and composes at once, and unlike
 * ComponentActivity this class offers no ViewModel store or saved-state registry.
 */
public class HostActivity extends Activity implements registry.RegistryOwner, LifecycleOwner {
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    private final SimpleLifecycle events = new SimpleLifecycle(this);
    private Recomposer recomposer;

    @Override
    public Lifecycle getLifecycle() {
        return events;
    }

    /** Composes {@code content} now, with this activity as the context and lifecycle owner. */
    public void setContent(Function2 content) {
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.setFillViewport(true);
        scroll.addView(column);
        setContentView(scroll);
        Map<CompositionLocal, Object> locals = new HashMap<>();
        locals.put(platform.AndroidLocals.localContext, this);
        locals.put(lifecycle.LifecycleLocals.localLifecycleOwner, this);
        recomposer = new Recomposer(column, content, locals);
        recomposer.compose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        events.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        events.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        events.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        events.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        events.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        events.handle(Lifecycle.Event.ON_DESTROY);
        if (recomposer != null) {
            recomposer.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
