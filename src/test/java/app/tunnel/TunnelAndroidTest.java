/*
 * Runs TunnelUtils' Android-bound helpers under Robolectric, with the test application as the
 * shared context. The tests cover the preference store behind the token, how key events map to
 * types and keys and reach KeyEventListener's callbacks, handlers that send asynchronous messages,
 * hiding system bars, per-view listener holders, mapping a file by Uri, closeFinally's suppression
 * rule, and density and font resolution from a configuration. Apart from the context, each test
 * builds its own inputs.
 */
package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import font.FontFamilyResolver;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unit.DensityImpl;
import unit.LinearFontScaleConverter;

/** TunnelUtils' calls that need Android, and the key event listener. */
@RunWith(RobolectricTestRunner.class)
public class TunnelAndroidTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tokenIsReadFromThePlainStoreWithoutAKeystore() {
        // getSecurePreferences must hand back the very plain preferences object here, and a
        // missing token reads as the empty string.
        assertSame(context.getSharedPreferences("wayangi_prefs", 0), TunnelUtils.getSecurePreferences(context));
        assertEquals("", TunnelUtils.getToken(context));
        TunnelUtils.getSecurePreferences(context).edit().putString("token", "abc").apply();
        // apply updates the in-memory preferences at once, so the next read already sees the new
        // token.
        assertEquals("abc", TunnelUtils.getToken(context));
    }

    @Test
    public void keyEventsReachTheListenerCallbacks() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        // Down maps to 2, up to 1 and ACTION_MULTIPLE to 0.
        assertEquals(2, TunnelUtils.getKeyEventType(down));
        assertEquals(1, TunnelUtils.getKeyEventType(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        assertEquals(0, TunnelUtils.getKeyEventType(new KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_ENTER)));
        // getKey places the key code, ENTER's 66, in the high 32 bits.
        assertEquals(66L << 32, TunnelUtils.getKey(down));

        KeyEventListener listener = new KeyEventListener();
        // With no callbacks set, both handlers report the event as not consumed.
        assertFalse(listener.onKeyDown(down));
        assertFalse(listener.onKeyUp(down));
        KeyEvent[] seen = new KeyEvent[2];
        // Each callback records the native event it receives through KeyEventWrapper; the down one
        // returns true and the up one false, and the handlers pass those results on.
        listener.keyDownCallback = event -> (seen[0] = ((KeyEventWrapper) event).nativeKeyEvent) != null;
        listener.keyUpCallback = event -> (seen[1] = ((KeyEventWrapper) event).nativeKeyEvent) == null;
        assertTrue(listener.onKeyDown(down));
        assertFalse(listener.onKeyUp(down));
        assertSame(down, seen[0]);
        assertSame(down, seen[1]);
    }

    @Test
    public void platformCompatCalls() throws Exception {
        Handler handler = TunnelUtils.createAsyncHandler(Looper.getMainLooper());
        Message message = Message.obtain();
        handler.sendMessageAtFrontOfQueue(message);
        // Messages from createAsyncHandler are asynchronous even when sent to the front of the
        // queue, and the handler keeps the looper it was given.
        assertTrue(message.isAsynchronous());
        assertSame(Looper.getMainLooper(), handler.getLooper());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh activity fits its decor to the system windows; hideSystemBars turns that off.
        assertTrue(activity.getWindow().decorFitsSystemWindows());
        TunnelUtils.hideSystemBars(activity.getWindow());
        assertFalse(activity.getWindow().decorFitsSystemWindows());

        View view = new View(context);
        // Holders are kept per view: the same view gives the same holder, and another view gives a
        // different one.
        assertSame(TunnelUtils.getListenerHolder(view), TunnelUtils.getListenerHolder(view));
        assertNotSame(TunnelUtils.getListenerHolder(view), TunnelUtils.getListenerHolder(new View(context)));

        File file = File.createTempFile("mapped", ".bin");
        Files.write(file.toPath(), "tunnel".getBytes(StandardCharsets.US_ASCII));
        // The buffer is read up to remaining, so the whole six-byte file comes back.
        MappedByteBuffer buffer = TunnelUtils.mapFile(context, Uri.fromFile(file));
        byte[] read = new byte[buffer.remaining()];
        buffer.get(read);
        assertEquals("tunnel", new String(read, StandardCharsets.US_ASCII));
        assertTrue(file.delete());
        // Once the file is deleted, mapFile returns null rather than throwing.
        assertNull(TunnelUtils.mapFile(context, Uri.fromFile(file)));
    }

    // Here rather than on the plain JVM: the stdlib's addSuppressed probes android.os.Build, which
    // fails outside Robolectric and leaves that class unusable for later tests in the same JVM.
    @Test
    public void closeFinallyKeepsTheBodyFailurePrimary() throws IOException {
        IOException closeError = new IOException("close");
        Closeable failing = () -> {
            throw closeError;
        };
        RuntimeException cause = new RuntimeException("body");
        // With a body failure given, the close error is added to it as suppressed and not thrown;
        // with null, the close error itself is thrown.
        TunnelUtils.closeFinally(failing, cause);
        assertSame(closeError, cause.getSuppressed()[0]);
        assertSame(closeError, assertThrows(IOException.class, () -> TunnelUtils.closeFinally(failing, null)));
    }

    @Test
    public void densityAndFontsFollowTheConfiguration() {
        DensityImpl density = TunnelUtils.createDensity(context);
        // The default density follows the display metrics, and font scale 1 gives the linear
        // converter.
        assertEquals(context.getResources().getDisplayMetrics().density, density.density, 0f);
        assertEquals(1f, density.fontScale, 0f);
        assertTrue(density.converter instanceof LinearFontScaleConverter);

        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.fontScale = 2f;
        // The same doubled scale and a weight adjustment of 300 feed both createDensity and
        // createFontFamilyResolver through one configuration context.
        config.fontWeightAdjustment = 300;
        Context large = context.createConfigurationContext(config);
        DensityImpl scaled = TunnelUtils.createDensity(large);
        assertNotNull(scaled.converter);
        assertFalse(scaled.converter instanceof LinearFontScaleConverter);
        // Non-linear: large sizes grow by less than the scale.
        assertTrue(scaled.converter.convertSpToDp(100f) < 200f);

        FontFamilyResolver resolver = TunnelUtils.createFontFamilyResolver(large);
        // The resolver's interceptor carries the configuration's weight adjustment unchanged.
        assertEquals(300, resolver.interceptor.fontWeightAdjustment);
    }
}
