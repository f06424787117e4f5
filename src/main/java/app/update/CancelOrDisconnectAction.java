package app.update;

import android.content.Context;

public final class CancelOrDisconnectAction implements kotlin.jvm.functions.Function0 {
	public final int kind;
	public final D.i0_2 stateHolder;
	public final Object scopeOrStatus;
	public final Object contextOrMessage;
	/**
	 * Kind 0 cancels the download job held in stateHolder and marks the stage as Cancelled.
	 */
	public CancelOrDisconnectAction(D.i0_2 stateHolder, D.i0_2 status, D.i0_2 message) {
		this.kind = 0;
		this.stateHolder = stateHolder;
		this.scopeOrStatus = status;
		this.contextOrMessage = message;
	}
	/**
	 * Kind 1 marks the connection as Disconnecting and launches StopVpn in the given scope.
	 */
	public CancelOrDisconnectAction(kotlinx.coroutines.internal.ContextScope scope, D.i0_2 stateHolder, Context context) {
		this.kind = 1;
		this.scopeOrStatus = scope;
		this.stateHolder = stateHolder;
		this.contextOrMessage = context;
	}
	@Override
	public final Object invoke() {
		switch(this.kind) {
		case 0: {
			D.i0_2 stateHolder = this.stateHolder;
			kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) stateHolder.getValue();
			if (job != null) {
				job.cancel(null);
			}
			// The holder is cleared even when no job was running.
			stateHolder.setValue(null);
			UpdateStage cancelled = UpdateStage.Cancelled;
			((D.i0_2) this.scopeOrStatus).setValue(cancelled);
			((D.i0_2) this.contextOrMessage).setValue("Cancelled — tap Resume to continue from where you left off.");
			return kotlin.Unit.INSTANCE;
		}
		default: {
			ConnectionState disconnecting = ConnectionState.Disconnecting;
			this.stateHolder.setValue(disconnecting);
			StopVpn stopVpn = new StopVpn((Context) this.contextOrMessage, null);
			kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scopeOrStatus, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, stopVpn);
			return kotlin.Unit.INSTANCE;
		}
		}
	}
}
