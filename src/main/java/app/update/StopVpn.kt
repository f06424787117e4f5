/*
 * Disconnects the tunnel on the IO dispatcher and waits for that to finish before it stops the VPN
 * service through the given context.
 */
package app.update

import android.content.Context
import android.content.Intent
import io.dalang.wayangi.WayangiVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StopVpn(private val context: Context,
    completion: Continuation<*>?, // Java callers pass a trailing null, as for a compiled suspend lambda
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // withContext suspends until DisconnectAction returns, so stopService never runs first.
    withContext(Dispatchers.IO, DisconnectAction(2, null) as suspend CoroutineScope.() -> Unit)
    context.stopService(Intent(context, WayangiVpnService::class.java))
  }
}
