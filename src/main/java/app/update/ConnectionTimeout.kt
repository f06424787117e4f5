package app.update

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import wgmobile.Wgmobile

/**
 * Fails a connection that is still "Connecting" after 30s, reporting
 * lastError() or a timeout message when there is none.
 */
class ConnectionTimeout(
    private val connectionState: runtime.MutableState<ConnectionState>,
    private val errorMessage: runtime.MutableState<String?>,
    completion: Continuation<*>?, // Java callers pass a trailing null, as for a compiled suspend lambda
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Only a pending connection is timed; any other state at start means there is nothing to time
    // out.
    if (connectionState.value != ConnectionState.Connecting) return
    delay(30_000)
    // Re-checked after the wait so a connection that succeeded, failed or was cancelled meanwhile
    // is left alone.
    if (connectionState.value == ConnectionState.Connecting) {
        connectionState.value = ConnectionState.Failed
        errorMessage.value =
            Wgmobile.lastError().ifEmpty { "Connection timed out (no handshake within 30s). Check the device's network, then try again." }
    }
  }
}
