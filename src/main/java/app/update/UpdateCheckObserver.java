/*
 * Lifecycle observer that starts an update check when the screen starts, at most once every five
 * minutes. It does not start one while a check is running, while an update has already been found
 * or while one is ready to install. It writes the check time to shared state, then launches
 * UpdateCheckCoroutine in the given scope and passes it the status and progress-message holders.
 */
package app.update;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class UpdateCheckObserver implements LifecycleEventObserver {
	public final runtime.MutableState lastCheckMillis;
	public final kotlinx.coroutines.CoroutineScope scope;
	public final runtime.MutableState status;
	public final Context context;
	public final runtime.MutableState progressMessage;
	public UpdateCheckObserver(runtime.MutableState lastCheckMillis, kotlinx.coroutines.internal.ContextScope scope, runtime.MutableState status, Context context, runtime.MutableState progressMessage) {
		this.lastCheckMillis = lastCheckMillis;
		this.scope = scope;
		this.status = status;
		this.context = context;
		this.progressMessage = progressMessage;
	}
	@Override
	public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
		if (event == Lifecycle.Event.ON_START) {
			final runtime.MutableState status = this.status;
			if ((UpdateStage) status.getValue() != UpdateStage.Available && (UpdateStage) status.getValue() != UpdateStage.Checking
					&& (UpdateStage) status.getValue() != UpdateStage.ReadyToInstall) {
				final long l = System.currentTimeMillis();
				final runtime.MutableState lastCheckMillis = this.lastCheckMillis;
				// Check again at most once every five minutes.
				if (l - ((Number) lastCheckMillis.getValue()).longValue() >= 300000L) {
					// The time is stored before the launch, so another start inside the window is
					// skipped even if this check has not finished. Example: a last check at
					// 1,000,000 ms and a current time of 1,200,000 ms differ by 200,000, which is
					// under 300,000, so no check runs.
					lastCheckMillis.setValue(Long.valueOf(l));
					UpdateCheckCoroutine check = new UpdateCheckCoroutine(this.context, status, this.progressMessage, null);
					kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, check);
				}
			}
		}
	}
}
