package app.update;

import android.content.Context;

public final class CancelOrDisconnectAction implements T1.a_2 {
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
	public CancelOrDisconnectAction(h2.d_2 scope, D.i0_2 stateHolder, Context context) {
		this.kind = 1;
		this.scopeOrStatus = scope;
		this.stateHolder = stateHolder;
		this.contextOrMessage = context;
	}
	@Override
	public final Object a() {
		switch(this.kind) {
		case 0: {
			D.i0_2 stateHolder = this.stateHolder;
			d2.b0_2 job = (d2.b0_2) stateHolder.getValue();
			if (job != null) {
				job.a(null);
			}
			// The holder is cleared even when no job was running.
			stateHolder.setValue(null);
			UpdateStage cancelled = UpdateStage.Cancelled;
			((D.i0_2) this.scopeOrStatus).setValue(cancelled);
			((D.i0_2) this.contextOrMessage).setValue("Cancelled — tap Resume to continue from where you left off.");
			return H1.n_2.a;
		}
		default: {
			ConnectionState disconnecting = ConnectionState.Disconnecting;
			this.stateHolder.setValue(disconnecting);
			StopVpn stopVpn = new StopVpn((Context) this.contextOrMessage, null);
			d2.B_2.p((d2.A_2) this.scopeOrStatus, null, 0, stopVpn, 3);
			return H1.n_2.a;
		}
		}
	}
}
