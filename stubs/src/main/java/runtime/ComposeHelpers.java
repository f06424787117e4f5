// Stands in for Compose's runtime entry points the app calls (state, effects, scopes, node updates).
package runtime;

import android.widget.LinearLayout;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ComposeHelpers {
    public static MutableState mutableStateOf(Object value, RuntimeMarker policy) {
        return new SnapshotMutableState<>(value);
    }

    public static State derivedStateOf(Function0 calculation) {
        return new DerivedState<>(calculation);
    }

    public static snapshots.SnapshotList mutableStateListOf() {
        return new snapshots.SnapshotList(Recomposer.composing);
    }

    /** One slot holding a state that takes the latest value on every pass. */
    public static MutableState rememberUpdatedState(Object value, ComposerImpl composer) {
        Object state = composer.rememberedValue();
        if (state == Composers.empty) {
            state = mutableStateOf(value, RuntimeMarker.structuralEquality);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(value);
        return (MutableState) state;
    }

    /** A scope on the main dispatcher whose job is a child of the composition's effect job. */
    public static ContextScope createCompositionScope(ComposerImpl composer) {
        CoroutineContext context = composer.recomposer.effectContext;
        return new ContextScope(context.plus(JobKt.Job(JobKt.getJob(context))));
    }

    public static void disposableEffect(Object key, Function1 effect, ComposerImpl composer) {
        boolean keyChanged = composer.changed(key);
        Object value = composer.rememberedValue();
        if (keyChanged || value == Composers.empty) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /** On a key change the old job is cancelled (forgotten) and the block launched again (remembered). */
    public static void launchedEffect(ComposerImpl composer, Function2 block, Object key) {
        boolean keyChanged = composer.changed(key);
        Object value = composer.rememberedValue();
        if (keyChanged || value == Composers.empty) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.recomposer.effectContext, block));
        }
    }

    /** Only a row policy means something here: the node's views go side by side. */
    public static void updateNode(ComposerImpl composer, node.NodeSetter setter, Object value) {
        if (setter == node.NodeSetters.setMeasurePolicy) {
            composer.nodeView().setOrientation(value instanceof layout.RowMeasurePolicy
                    ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** updateChangedFlags: the stand-in passes the flags on as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** CompositionLocalProvider: runs content with the given locals provided. */
    public static void compositionLocalProvider(ProvidedValue[] values, Function2 content, ComposerImpl composer,
            int changed) {
        composer.provide(values, content);
    }
}
