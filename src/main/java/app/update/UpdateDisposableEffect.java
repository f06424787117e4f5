/*
 * Disposable effect that ties the update-check observer to a lifecycle. On entering composition it
 * builds an UpdateCheckObserver from the shared state holders, the scope and the context, and adds
 * it to the owner's lifecycle. It returns a DisposeAction built from the owner and that observer,
 * which the effect runs when it leaves composition.
 */
package app.update;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class UpdateDisposableEffect implements kotlin.jvm.functions.Function1 {
	public final LifecycleOwner lifecycleOwner;
	public final runtime.MutableState lastCheckMillis;
	public final kotlinx.coroutines.internal.ContextScope scope;
	public final runtime.MutableState status;
	public final Context context;
	public final runtime.MutableState progressMessage;
	public UpdateDisposableEffect(LifecycleOwner lifecycleOwner, runtime.MutableState lastCheckMillis, kotlinx.coroutines.internal.ContextScope scope, runtime.MutableState status, Context context, runtime.MutableState progressMessage) {
		this.lifecycleOwner = lifecycleOwner;
		this.lastCheckMillis = lastCheckMillis;
		this.scope = scope;
		this.status = status;
		this.context = context;
		this.progressMessage = progressMessage;
	}
	@Override
	public final Object invoke(Object effectScope) {
		final runtime.DisposableEffectScope disposableScope = (runtime.DisposableEffectScope) effectScope;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
		final UpdateCheckObserver observer = new UpdateCheckObserver(lastCheckMillis, scope, status, context, progressMessage);
		// An observer added to a lifecycle that has already started receives the events it missed,
		// so ON_START still arrives and may trigger a check at once.
		lifecycleOwner.getLifecycle().addObserver(observer);
		return new DisposeAction(lifecycleOwner, 0, observer);
	}
}
