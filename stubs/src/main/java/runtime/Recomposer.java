// Stands in for Compose's Recomposer: one composition per activity; a state write schedules one pass on the main looper.
package runtime;

import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Recomposer {
    /** The recomposer whose pass runs now (main thread only); new states attach to it. */
    static Recomposer composing;

    /** Parent of every effect and composition scope: the main dispatcher under a supervisor job. */
    public final CoroutineContext effectContext;
    private final Job effectJob;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Function2 content;
    private final ComposerImpl composer;
    private Thread composingThread;
    private boolean scheduled;
    private boolean disposed;

    public Recomposer(LinearLayout root, Function2 content, Map<CompositionLocal, Object> locals) {
        this.effectJob = SupervisorKt.SupervisorJob(null);
        this.effectContext = effectJob.plus(Dispatchers.getMain());
        this.content = content;
        this.composer = new ComposerImpl(this, root, locals);
    }

    /** Runs one pass now, then dispatches the remember observers it collected. */
    public void compose() {
        composing = this;
        composingThread = Thread.currentThread();
        try {
            composer.pass(content);
        } finally {
            composing = null;
            composingThread = null;
        }
        composer.dispatchObservers();
    }

    /** Schedules one pass; writes made by the pass itself schedule nothing. Safe from any thread. */
    public void invalidate() {
        if (Thread.currentThread() == composingThread) {
            return;
        }
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::recompose);
    }

    private void recompose() {
        synchronized (this) {
            scheduled = false;
            if (disposed) {
                return;
            }
        }
        compose();
    }

    /** Forgets everything remembered and cancels the effects. */
    public void dispose() {
        synchronized (this) {
            disposed = true;
        }
        composer.forgetAll();
        composer.dispatchObservers();
        effectJob.cancel(null);
    }
}
