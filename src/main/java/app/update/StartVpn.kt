/*
 * Runs the bootstrap step on the IO dispatcher and, if it returns error text, marks the connection
 * Failed with that text and stops. On success it stores the parsed bootstrap result for the
 * dashboard, then checks with Android whether VPN consent is still needed. If it isn't, the VPN
 * service is started in the foreground with the bootstrap JSON as an extra; if it is, the system
 * consent intent is handed to the supplied launcher.
 */
package app.update

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.tunnel.TunnelUtils.parseBootstrapConfig as parseBootstrapInfo
import io.dalang.wayangi.WayangiVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import wgmobile.Wgmobile

class StartVpn(
    private val context: Context,
    private val permissionLauncher: ActivityResultLauncher<Intent>,
    private val configJson: runtime.MutableState<String>,
    private val connectionState: runtime.MutableState<ConnectionState>,
    private val errorMessage: runtime.MutableState<String?>,
    private val activeConfig: runtime.MutableState<BootstrapInfo?>,
    completion: Continuation<*>?, // Java callers pass a trailing null, as for a compiled suspend lambda
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // An empty string from BootstrapAction means success, and any other text is shown to the user
    // as the failure message.
    val bootstrapError = withContext(Dispatchers.IO, BootstrapAction(configJson, null) as suspend CoroutineScope.() -> String)
    if (bootstrapError.isNotEmpty()) {
        connectionState.value = ConnectionState.Failed
        errorMessage.value = bootstrapError
        return
    }
    // Parse the bootstrap result for the dashboard; null if it can't be parsed.
    activeConfig.value = runCatching {
        parseBootstrapInfo(Wgmobile.lastBootstrapJSON())
    }.getOrNull()

    // VpnService.prepare returns null once the user has already granted VPN consent, so the
    // service can start directly.
    val prepareIntent = VpnService.prepare(context)
    if (prepareIntent == null) {
        val bootstrapJson = Wgmobile.lastBootstrapJSON()
        ContextCompat.startForegroundService(
            context,
            Intent(context, WayangiVpnService::class.java).apply {
                putExtra("io.dalang.wayangi.bootstrap_json", bootstrapJson)
            },
        )
    } else {
        permissionLauncher.launch(prepareIntent)
    }
  }
}
