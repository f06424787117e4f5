package app.update;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class UpdateDisposableEffect implements kotlin.jvm.functions.Function1 {
	public final LifecycleOwner lifecycleOwner;
	public final D.i0_2 lastCheckMillis;
	public final kotlinx.coroutines.CoroutineScope scope;
	public final D.i0_2 status;
	public final Context context;
	public final D.i0_2 progressMessage;
	public UpdateDisposableEffect(LifecycleOwner lifecycleOwner, D.i0_2 lastCheckMillis, kotlinx.coroutines.internal.ContextScope scope, D.i0_2 status, Context context, D.i0_2 progressMessage) {
		this.lifecycleOwner = lifecycleOwner;
		this.lastCheckMillis = lastCheckMillis;
		this.scope = scope;
		this.status = status;
		this.context = context;
		this.progressMessage = progressMessage;
	}
	@Override
	public final Object invoke(Object effectScope) {
		final D.O_2 disposableScope;
		disposableScope = (D.O_2) effectScope;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
		D.i0_2 progressMessage = this.progressMessage;
		kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) this.scope;
		D.i0_2 lastCheckMillis = this.lastCheckMillis;
		D.i0_2 status = this.status;
		Context context = this.context;
		final UpdateCheckObserver observer = new UpdateCheckObserver(lastCheckMillis, scope, status, context, progressMessage);
		final LifecycleOwner lifecycleOwner = this.lifecycleOwner;
		lifecycleOwner.getLifecycle().addObserver(observer);
		return new DisposeAction(lifecycleOwner, 0, observer);
	}
}
