/*
 * Runs an endless loop that queries the tunnel status on the IO dispatcher and maps each answer
 * onto the shared connection state. The guards change state only on a real transition, so a
 * repeated answer does nothing. Disconnecting is left alone on connected and failed answers, so a
 * stop in progress is not undone. Moving to Idle from Connected or Disconnecting also clears the
 * traffic history and byte counters that TrafficSampler fills.
 */
package app.update

import app.tunnel.TunnelUtils.parseBootstrapConfig as parseBootstrapInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import wgmobile.Wgmobile

/**
 * Polls the tunnel status every 800ms and reflects connected, idle and
 * failed transitions in the dashboard state.
 */
class StatusWatcher(
    private val trafficHistory: MutableList<TpSample>,
    private val connectionState: runtime.MutableState<ConnectionState>,
    private val activeConfig: runtime.MutableState<BootstrapInfo?>,
    private val errorMessage: runtime.MutableState<String?>,
    private val rxBytes: runtime.MutableState<Long>,
    private val txBytes: runtime.MutableState<Long>,
    completion: Continuation<*>?, // Java callers pass a trailing null, as for a compiled suspend lambda
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    while (true) {
        val status = withContext(Dispatchers.IO, StatusQuery(2, null) as suspend CoroutineScope.() -> String)
        when (status) {
            "connected" -> {
                if (
                    connectionState.value != ConnectionState.Connected &&
                    connectionState.value != ConnectionState.Disconnecting
                ) {
                    connectionState.value = ConnectionState.Connected
                    // The config is parsed here only when it is still null, for example after
                    // StartVpn's parse failed; an existing value is kept.
                    if (activeConfig.value == null) {
                        activeConfig.value = runCatching {
                            parseBootstrapInfo(Wgmobile.lastBootstrapJSON())
                        }.getOrNull()
                    }
                }
            }
            "idle" -> {
                // An idle answer while Connecting or Failed changes nothing, so a Failed state
                // keeps its error message.
                if (
                    connectionState.value == ConnectionState.Connected ||
                    connectionState.value == ConnectionState.Disconnecting
                ) {
                    connectionState.value = ConnectionState.Idle
                    activeConfig.value = null
                    trafficHistory.clear()
                    rxBytes.value = 0L
                    txBytes.value = 0L
                }
            }
            "failed" -> {
                if (
                    connectionState.value != ConnectionState.Failed &&
                    connectionState.value != ConnectionState.Disconnecting
                ) {
                    connectionState.value = ConnectionState.Failed
                    errorMessage.value = Wgmobile.lastError().ifEmpty { "tunnel failed" }
                }
            }
        }
        // The loop has no exit of its own and ends only when the coroutine is cancelled.
        delay(800)
    }
  }
}
