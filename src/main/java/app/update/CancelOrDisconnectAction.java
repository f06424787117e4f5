/*
 * Two button actions share one class, picked by kind. Kind 0 stops an update download: it cancels
 * the job held in the state holder, clears the holder and reports Cancelled with a resume hint.
 * Kind 1 starts a disconnect: it sets the connection state to Disconnecting, then launches a stop
 * coroutine in the given scope. The two Object fields hold the status and message holders for kind
 * 0, and the scope and Context for kind 1.
 */
package app.update;

import android.content.Context;

public final class CancelOrDisconnectAction implements kotlin.jvm.functions.Function0 {
	public final int kind;
	public final runtime.MutableState stateHolder;
	public final Object scopeOrStatus;
	public final Object contextOrMessage;
	public CancelOrDisconnectAction(runtime.MutableState stateHolder, runtime.MutableState status, runtime.MutableState message) {
		this.kind = 0;
		this.stateHolder = stateHolder;
		this.scopeOrStatus = status;
		this.contextOrMessage = message;
	}
	public CancelOrDisconnectAction(kotlinx.coroutines.internal.ContextScope scope, runtime.MutableState stateHolder, Context context) {
		this.kind = 1;
		this.scopeOrStatus = scope;
		this.stateHolder = stateHolder;
		this.contextOrMessage = context;
	}
	@Override
	public final Object invoke() {
		switch(this.kind) {
		case 0: {
			runtime.MutableState stateHolder = this.stateHolder;
			kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) stateHolder.getValue();
			if (job != null) {
				job.cancel(null);
			}
			// The holder is cleared even when no job was stored, so it never keeps a job that has
			// been cancelled.
			stateHolder.setValue(null);
			UpdateStage cancelled = UpdateStage.Cancelled;
			((runtime.MutableState) this.scopeOrStatus).setValue(cancelled);
			((runtime.MutableState) this.contextOrMessage).setValue("Cancelled — tap Resume to continue from where you left off.");
			return kotlin.Unit.INSTANCE;
		}
		default: {
			ConnectionState disconnecting = ConnectionState.Disconnecting;
			// The state changes before the launch, so it already reads Disconnecting while the
			// stop runs.
			this.stateHolder.setValue(disconnecting);
			StopVpn stopVpn = new StopVpn((Context) this.contextOrMessage, null);
			kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scopeOrStatus, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, stopVpn);
			return kotlin.Unit.INSTANCE;
		}
		}
	}
}
