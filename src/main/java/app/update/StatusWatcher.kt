package app.update

import app.bootstrap.parseBootstrapInfo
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
internal suspend fun CoroutineScope.StatusWatcher(
    trafficHistory: MutableList<TpSample>,
    connectionState: MutableStateFlow<ConnectionState>,
    activeConfig: MutableStateFlow<BootstrapInfo?>,
    errorMessage: MutableStateFlow<String?>,
    rxBytes: MutableStateFlow<Long>,
    txBytes: MutableStateFlow<Long>,
) {
    while (true) {
        val status = withContext(Dispatchers.IO) { StatusQuery() }
        when (status) {
            "connected" -> {
                // Disconnecting is excluded so a poll that lands before teardown finishes cannot
                // flip a user's disconnect back to Connected.
                if (
                    connectionState.value != ConnectionState.Connected &&
                    connectionState.value != ConnectionState.Disconnecting
                ) {
                    connectionState.value = ConnectionState.Connected
                    // Keeps a config already parsed at start; only fills it when the connection
                    // came up without one, and stays null if parsing throws.
                    if (activeConfig.value == null) {
                        activeConfig.value = runCatching {
                            parseBootstrapInfo(Wgmobile.lastBootstrapJSON())
                        }.getOrNull()
                    }
                }
            }
            "idle" -> {
                // Only a live or disconnecting tunnel resets on idle, so Failed and its error
                // message survive an idle report.
                if (
                    connectionState.value == ConnectionState.Connected ||
                    connectionState.value == ConnectionState.Disconnecting
                ) {
                    connectionState.value = ConnectionState.Idle
                    activeConfig.value = null
                    // Clearing history and zeroing counters keeps the next session's graph and
                    // totals from starting with stale values.
                    trafficHistory.clear()
                    rxBytes.value = 0L
                    txBytes.value = 0L
                }
            }
            "failed" -> {
                // Guarded so the error is written once per failure and a deliberate disconnect is
                // not reported as a failure.
                if (
                    connectionState.value != ConnectionState.Failed &&
                    connectionState.value != ConnectionState.Disconnecting
                ) {
                    connectionState.value = ConnectionState.Failed
                    errorMessage.value = Wgmobile.lastError().ifEmpty { "tunnel failed" }
                }
            }
        }
        // Unknown status strings fall through unchanged; the loop only ends when the coroutine is
        // cancelled.
        delay(800)
    }
}
