package app.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Samples the traffic counters once a second when started while Connected,
 * keeping the last 60 per-second deltas in the history.
 */
internal suspend fun TrafficSampler(
    trafficHistory: MutableList<TpSample>,
    connectionState: MutableStateFlow<ConnectionState>,
    rxFlow: MutableStateFlow<Long>,
    txFlow: MutableStateFlow<Long>,
) {
    // Counters only mean something on a live tunnel; started in any other state the sampler exits
    // at once.
    if (connectionState.value != ConnectionState.Connected) return
    // The first readings are a baseline only, so the first sample is the difference over one full
    // second.
    var lastRx = withContext(Dispatchers.IO) { RxBytesQuery() }
    var lastTx = withContext(Dispatchers.IO) { TxBytesQuery() }
    rxFlow.value = lastRx
    txFlow.value = lastTx
    while (true) {
        delay(1000)
        val curRx = withContext(Dispatchers.IO) { RxBytesPoll() }
        val curTx = withContext(Dispatchers.IO) { TxBytesPoll() }
        rxFlow.value = curRx
        txFlow.value = curTx
        // A counter reset makes the difference negative; it is clamped to 0, e.g. 500 after 9000
        // gives 0 rather than -8500.
        trafficHistory += TpSample(
            rxBps = (curRx - lastRx).coerceAtLeast(0),
            txBps = (curTx - lastTx).coerceAtLeast(0),
        )
        // Caps history at 60 samples, one minute at one per second, dropping the oldest first.
        while (trafficHistory.size > 60) {
            trafficHistory.removeAt(0)
        }
        lastRx = curRx
        lastTx = curTx
    }
}
