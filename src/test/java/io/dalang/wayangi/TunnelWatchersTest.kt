package io.dalang.wayangi

import android.os.Looper
import android.os.ParcelFileDescriptor
import app.update.ConnectionState
import app.update.ConnectionTimeout
import app.update.StatusWatcher
import app.update.TpSample
import app.update.TrafficSampler
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wgmobile.Wgmobile

/** The status, traffic and timeout coroutines of the dashboard, on the main looper's clock. */
@RunWith(RobolectricTestRunner::class)
class TunnelWatchersTest {
    private class Value<T>(private var value: T) : runtime.MutableState<T> {
        override fun getValue() = value
        override fun setValue(value: T) { this.value = value }
    }

    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private val state = Value(ConnectionState.Connecting)
    private val error = Value<String?>(null)
    private val rx = Value(0L)
    private val tx = Value(0L)
    private val history = mutableListOf<TpSample>()

    @After
    fun end() {
        scope.cancel()
        Wgmobile.disconnect()
    }

    /** Moves the main looper's clock on in 50 ms steps, letting the IO threads answer between steps. */
    private fun advanceUntil(done: () -> Boolean) {
        for (step in 0 until 100) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
        }
        throw AssertionError("not reached within 5 s")
    }

    /** A tunnel that is up over a file as its interface; bytes written to the file are its traffic. */
    private fun tunnelUp(): File {
        val file = File.createTempFile("tun", null)
        assertEquals("", Wgmobile.turnOn(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE), "{}"))
        return file
    }

    @Test
    fun statusWatcherFollowsTheTunnel() {
        tunnelUp()
        scope.launch { StatusWatcher(history, state, Value(null), error, rx, tx, null).invoke(this) }
        advanceUntil { state.value == ConnectionState.Connected }

        // Idle after a live tunnel resets the history and the counters.
        history += TpSample(5, 7)
        rx.value = 5
        tx.value = 7
        Wgmobile.disconnect()
        advanceUntil { state.value == ConnectionState.Idle }
        assertEquals(listOf(0L, 0L), listOf(rx.value, tx.value))
        assertTrue(history.isEmpty())

        // Failed keeps its error, also through a later idle.
        Wgmobile.turnOn(null, "{")
        advanceUntil { state.value == ConnectionState.Failed }
        assertTrue(error.value!!, error.value!!.startsWith("bad tunnel config"))
        Wgmobile.disconnect()
        // A few more polls, each answered from the IO thread before the clock moves on.
        repeat(3) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        }
        assertEquals(ConnectionState.Failed, state.value)
        assertTrue(error.value!!.startsWith("bad tunnel config"))
    }

    @Test
    fun trafficSamplerKeepsTheLast60ClampedSamples() {
        val tun = tunnelUp()
        state.value = ConnectionState.Connected
        for (i in 1..60) history += TpSample(i.toLong(), i.toLong())
        rx.value = -1
        scope.launch { TrafficSampler(history, state, rx, tx, null).invoke(this) }
        advanceUntil { rx.value == 0L }
        tun.appendBytes(ByteArray(3000))
        Thread.sleep(300)
        advanceUntil { rx.value > 0 }
        assertEquals(TpSample(rx.value, tx.value), history.last())
        // The tunnel starts again: its counters go back to 0 and the next sample is 0, not negative.
        tunnelUp()
        advanceUntil { rx.value == 0L }
        assertEquals(TpSample(0, 0), history.last())
        assertEquals(60, history.size)
        assertEquals(TpSample(3, 3), history.first())
    }

    @Test
    fun connectionTimeoutFailsAConnectionStillPendingAfter30s() {
        val pending = Value(ConnectionState.Connecting)
        val pendingError = Value<String?>(null)
        val done = Value(ConnectionState.Connecting)
        tunnelUp()
        Wgmobile.disconnect()
        scope.launch { ConnectionTimeout(pending, pendingError, null).invoke(this) }
        scope.launch { ConnectionTimeout(done, Value(null), null).invoke(this) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertEquals(ConnectionState.Connecting, pending.value)
        done.value = ConnectionState.Connected
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(ConnectionState.Failed, pending.value)
        assertTrue(pendingError.value!!.startsWith("Connection timed out (no handshake within 30s)."))
        assertEquals(ConnectionState.Connected, done.value)
    }
}
