package io.dalang.wayangi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

import graphics.CanvasView;
import standin.StandinServer;
import wgmobile.Wgmobile;

/** Connect, traffic and disconnect through the real activity, against the stand-in server and tunnel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class ConnectTest {
    private final StandinServer server = StandinServer.fromSystemProperties();
    private final VpnHost host = new VpnHost();
    private ActivityController<MainActivity> controller;

    @Before
    public void launch() throws Exception {
        server.start();
        // A fresh install: VPN consent has not been given yet.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
    }

    @After
    public void end() {
        host.stop();
        Wgmobile.disconnect();
        server.stop();
    }

    private List<String> screen() {
        return Screen.lines(controller.get());
    }

    /** Types the token, taps Connect, answers the consent screen and lets the tunnel come up. */
    private boolean connect(String token, boolean allow) throws Exception {
        Screen.type(controller.get(), token);
        Screen.tap(controller.get(), "Connect");
        boolean asked = host.consent(controller.get(), allow);
        host.run(3000);
        return asked;
    }

    @Test
    public void connectShowsTheTunnelsDetailsAndARestartShowsThemAtOnce() throws Exception {
        assertTrue(connect(WgmobileTest.KNOWN, true));
        List<String> connected = List.of("CONNECTED", "ACCOUNT", "sari@wayang.example", "DEVICE", "sari-phone",
                "PLAN", "Personal", "10.77.0.2", "RX", "0 B", "0 B/s", "TX", "0 B", "0 B/s", "[Disconnect]");
        assertEquals(connected, screen().subList(2, 17));
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        assertEquals(connected, screen().subList(2, 17));
    }

    @Test
    public void trafficShowsTotalsRatesAndTheChart() throws Exception {
        connect(WgmobileTest.KNOWN, true);
        ShadowVpnServiceBuilder.traffic(5000);
        host.run(1000);
        List<String> lines = screen();
        int rx = lines.indexOf("RX");
        int tx = lines.indexOf("TX");
        assertEquals(List.of("4.9 KB", "4.9 KB"), List.of(lines.get(rx + 1), lines.get(tx + 1)));
        assertNotEquals("0 B/s", lines.get(rx + 2));
        assertNotEquals("0 B/s", lines.get(tx + 2));
        assertTrue(chartPixels() > 0);
    }

    @Test
    public void disconnectGoesBackToTheTokenPanel() throws Exception {
        connect(WgmobileTest.KNOWN, true);
        Screen.tap(controller.get(), "Disconnect");
        host.run(2000);
        List<String> lines = screen();
        assertTrue(lines.contains("[Connect]"));
        assertTrue(lines.contains("Not connected."));
        assertFalse(lines.contains("RX"));
        assertEquals("idle", Wgmobile.status());
    }

    @Test
    public void deniedConsentShowsTheError() throws Exception {
        assertTrue(connect(WgmobileTest.KNOWN, false));
        assertTrue(screen().toString(), screen().contains("VPN permission denied"));
    }

    @Test
    public void refusedOrFailedBootstrapShowsItsError() throws Exception {
        assertFalse(connect(WgmobileTest.KNOWN.replace('1', '2'), true));
        assertTrue(screen().toString(), screen().contains("device token not recognised by the control server"));
        server.stop();
        Screen.tap(controller.get(), "Retry");
        host.run(1000);
        assertTrue(screen().toString(), screen().stream().anyMatch(line -> line.startsWith("bootstrap failed: java.net.ConnectException")));
    }

    /** The chart's pixels that its draw call painted. */
    private int chartPixels() {
        View chart = Screen.find(controller.get().getWindow().getDecorView(), CanvasView.class, null);
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int painted = 0;
        for (int pixel : pixels) {
            painted += pixel != 0 ? 1 : 0;
        }
        return painted;
    }
}
