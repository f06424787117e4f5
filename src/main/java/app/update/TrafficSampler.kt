/*
 * Reads the rx and tx byte counters once as a baseline and publishes them. Then, every second, it
 * reads them again and appends the difference to the shared history, which is trimmed to the
 * newest 60 samples. It returns at once unless the state is Connected; otherwise it loops until
 * cancelled, while StatusWatcher clears the same list and counters on disconnect.
 */
package app.update

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Samples the traffic counters once a second when started while Connected,
 * keeping the last 60 per-second deltas in the history.
 */
class TrafficSampler(
    private val trafficHistory: MutableList<TpSample>,
    private val connectionState: runtime.MutableState<ConnectionState>,
    private val rxFlow: runtime.MutableState<Long>,
    private val txFlow: runtime.MutableState<Long>,
    completion: Continuation<*>?, // Java callers pass a trailing null, as for a compiled suspend lambda
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (connectionState.value != ConnectionState.Connected) return
    var lastRx = withContext(Dispatchers.IO, RxBytesQuery(2, null) as suspend CoroutineScope.() -> Long)
    var lastTx = withContext(Dispatchers.IO, TxBytesQuery(2, null) as suspend CoroutineScope.() -> Long)
    rxFlow.value = lastRx
    txFlow.value = lastTx
    while (true) {
        delay(1000)
        val curRx = withContext(Dispatchers.IO, RxBytesPoll(2, null) as suspend CoroutineScope.() -> Long)
        val curTx = withContext(Dispatchers.IO, TxBytesPoll(2, null) as suspend CoroutineScope.() -> Long)
        rxFlow.value = curRx
        txFlow.value = curTx
        // A counter that goes backwards, for example 5000 after 8000, yields 0 rather than -3000.
        trafficHistory += TpSample(
            (curRx - lastRx).coerceAtLeast(0),
            (curTx - lastTx).coerceAtLeast(0),
        )
        while (trafficHistory.size > 60) {
            trafficHistory.removeAt(0)
        }
        // Each delta is measured against the previous reading, not the first baseline.
        lastRx = curRx
        lastTx = curTx
    }
  }
}
