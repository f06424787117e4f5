package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import activity.HostActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ComposerRulesTest {
    private final List<String> log = new ArrayList<>();
    private final ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();

    private final class Probe implements RememberObserver {
        final String name;

        Probe(String name) {
            this.name = name;
        }

        @Override
        public void onRemembered() {
            log.add("+" + name);
        }

        @Override
        public void onForgotten() {
            log.add("-" + name);
        }
    }

    private static Object remember(ComposerImpl composer, Function0<Object> create) {
        Object value = composer.rememberedValue();
        if (value == Composers.empty) {
            value = create.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    private static MutableState state(ComposerImpl composer, Object initial) {
        return (MutableState) remember(composer, () -> ComposeHelpers.mutableStateOf(initial, null));
    }

    private MutableState[] show(Function2<ComposerImpl, MutableState, Object> body) {
        MutableState[] flag = new MutableState[1];
        controller.get().setContent((c, changed) -> {
            ComposerImpl composer = (ComposerImpl) c;
            flag[0] = state(composer, true);
            body.invoke(composer, flag[0]);
            log.add("pass");
            return Unit.INSTANCE;
        });
        return flag;
    }

    private void set(MutableState state, Object value) {
        state.setValue(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rememberSurvivesBranchChangesAndObserversFollowThePass() {
        List<Object> outer = new ArrayList<>();
        List<Object> inner = new ArrayList<>();
        MutableState[] flag = show((composer, branch) -> {
            boolean a = (Boolean) branch.getValue();
            outer.add(remember(composer, () -> new Probe("outer")));
            composer.startReplaceGroup(a ? 1 : 2);
            inner.add(remember(composer, () -> new Probe(a ? "A" : "B")));
            composer.end(false);
            return null;
        });
        set(flag[0], false);
        set(flag[0], true);
        assertEquals(List.of("pass", "+outer", "+A", "pass", "-A", "+B", "pass", "-B", "+A"), log);
        assertSame(outer.get(0), outer.get(2));
        assertNotSame(inner.get(0), inner.get(2));
        controller.destroy();
        assertEquals(List.of("-A", "-outer"), log.subList(9, 11));
    }

    @Test
    public void changedComparesWithTheSlot() {
        List<Boolean> results = new ArrayList<>();
        MutableState[] key = new MutableState[1];
        MutableState[] flag = show((composer, branch) -> {
            key[0] = state(composer, "k");
            results.add(composer.changed(key[0].getValue()));
            return results.add(composer.changedInstance(new String("x")));
        });
        set(flag[0], false);
        set(key[0], "other");
        assertEquals(List.of(true, true, false, true, true, true), results);
    }

    @Test
    public void writesScheduleOnePassAndWritesDuringAPassNone() throws InterruptedException {
        MutableState[] counter = new MutableState[1];
        MutableState[] flag = show((composer, branch) -> {
            counter[0] = state(composer, 0);
            return ComposeHelpers.rememberUpdatedState(log.size(), composer);
        });
        counter[0].setValue(1);
        counter[0].setValue(2);
        counter[0].setValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, log.size());
        Thread worker = new Thread(() -> flag[0].setValue(false));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, log.size());
    }

    @Test
    public void launchedEffectRestartsOnKeyChange() {
        List<Job> jobs = new ArrayList<>();
        Function2<Object, Object, Object> block = (scope, continuation) -> {
            jobs.add(JobKt.getJob(((CoroutineScope) scope).getCoroutineContext()));
            return DelayKt.awaitCancellation((Continuation) continuation);
        };
        MutableState[] flag = show((composer, branch) -> {
            ComposeHelpers.launchedEffect(composer, block, branch.getValue());
            return null;
        });
        set(flag[0], true);
        set(flag[0], false);
        assertEquals(2, jobs.size());
        assertTrue(jobs.get(0).isCancelled());
        assertTrue(jobs.get(1).isActive());
        controller.destroy();
        assertFalse(jobs.get(1).isActive());
    }
}
