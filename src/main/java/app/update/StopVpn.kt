package app.update

import android.content.Context
import android.content.Intent
import io.dalang.wayangi.WayangiVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StopVpn(context: Context) {
    // The tunnel is disconnected before the service is stopped.
    withContext(Dispatchers.IO) { DisconnectAction() }
    context.stopService(Intent(context, WayangiVpnService::class.java))
}
