/*
 * Receives the result of a VPN permission request. On RESULT_OK, it starts WayangiVpnService as a
 * foreground service, putting the JSON from Wgmobile.lastBootstrapJSON() into the intent extra.
 * Any other result sets vpnState to Failed and errorMessage to "VPN permission denied". On
 * success, vpnState is not changed here.
 */
package app.update;

import android.content.Context;
import android.content.Intent;

import runtime.MutableState;
import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.dalang.wayangi.WayangiVpnService;

import wgmobile.Wgmobile;

    public final class VpnPermissionResultHandler implements Function1 {
        public final Context context;

        public final MutableState vpnState;

        public final MutableState errorMessage;

        public VpnPermissionResultHandler(Context context, MutableState vpnState, MutableState errorMessage) {
            this.context = context;
            this.vpnState = vpnState;
            this.errorMessage = errorMessage;
        }

        @Override
        public final Object invoke(Object obj) {
            ActivityResult result = (ActivityResult) obj;
            Intrinsics.checkNotNullParameter(result, "result");
            // A result code of RESULT_OK means the user granted VPN permission. The
            // service is then started with the last bootstrap JSON passed as an extra.
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // The JSON is read when the result arrives, not when the permission was requested.
                String json = Wgmobile.lastBootstrapJSON();
                Intent intent = new Intent(this.context, WayangiVpnService.class);
                intent.putExtra("io.dalang.wayangi.bootstrap_json", json);
                // Android expects a service started this way to call startForeground promptly, or
                // the system stops it.
                ContextCompat.startForegroundService(this.context, intent);
            } else {
                // Any code other than RESULT_OK, including a cancelled dialog, is treated as a
                // denial.
                this.vpnState.setValue(ConnectionState.Failed);
                this.errorMessage.setValue("VPN permission denied");
            }
            return Unit.INSTANCE;
        }
}
