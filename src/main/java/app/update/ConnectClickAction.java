/*
 * Click handler for the connect action. When connectAllowed reads true, it moves vpnState to
 * Connecting, clears errorMessage and launches StartVpn in the given scope with the context,
 * permission launcher, token, details and both states. The MutableState objects are shared with
 * the caller, so writes here and in StartVpn are visible wherever those states are read. When
 * connection is not allowed, the click does nothing.
 */
package app.update;

import runtime.MutableState;
import runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import android.content.Context;

public final class ConnectClickAction implements Function0 {
        public final CoroutineScope scope;

        public final State connectAllowed;

        public final MutableState vpnState;

        public final MutableState errorMessage;

        public final Context context;

        public final ActivityResultLauncher launcher;

        public final MutableState token;

        public final MutableState details;

        public ConnectClickAction(ContextScope coroutineScope, State connectAllowed, MutableState vpnState, MutableState errorMessage, Context context, ActivityResultLauncher launcher, MutableState token, MutableState details) {
            this.scope = coroutineScope;
            this.connectAllowed = connectAllowed;
            this.vpnState = vpnState;
            this.errorMessage = errorMessage;
            this.context = context;
            this.launcher = launcher;
            this.token = token;
            this.details = details;
        }

        @Override
        public final Object invoke() {
            // The guard comes first, so a blocked click neither changes state nor starts a
            // coroutine.
            if (((Boolean) this.connectAllowed.getValue()).booleanValue()) {
                // The state is set before the launch, so Connecting is visible before StartVpn
                // runs. StartVpn receives the same vpnState and errorMessage objects.
                this.vpnState.setValue(ConnectionState.Connecting);
                this.errorMessage.setValue(null);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartVpn(this.context, this.launcher, this.token, this.vpnState, this.errorMessage, this.details, null));
            }
            // The launched job is not kept, so nothing in this class can cancel it.
            return Unit.INSTANCE;
        }
}
