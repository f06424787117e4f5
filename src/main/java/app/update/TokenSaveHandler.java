/*
 * Handles a newly entered token string. It stores the string in the token state, then writes it
 * under the key "token" through the editor of TunnelUtils.getSecurePreferences. If the connection
 * state is Failed, it then resets that state to Idle and clears the error message.
 */
package app.update;

import android.content.Context;

import runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.tunnel.TunnelUtils;

public final class TokenSaveHandler implements Function1 {
        public final Context context;

        public final MutableState token;

        public final MutableState vpnState;

        public final MutableState errorMessage;

        public TokenSaveHandler(Context context, MutableState token, MutableState vpnState, MutableState errorMessage) {
            this.context = context;
            this.token = token;
            this.vpnState = vpnState;
            this.errorMessage = errorMessage;
        }

        @Override
        public final Object invoke(Object obj) {
            String v = (String) obj;
            Intrinsics.checkNotNullParameter(v, "v");
            // The state is updated before the stored copy is written, so readers of token see the
            // new value at once.
            this.token.setValue(v);
            Context ctx = this.context;
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            TunnelUtils.getSecurePreferences(ctx).edit().putString("token", v).apply();
            ConnectionState current = (ConnectionState) this.vpnState.getValue();
            // Only Failed is reset. In any other state, saving a token leaves vpnState and
            // errorMessage unchanged.
            if (current == ConnectionState.Failed) {
                this.vpnState.setValue(ConnectionState.Idle);
                this.errorMessage.setValue(null);
            }
            return Unit.INSTANCE;
        }
}
