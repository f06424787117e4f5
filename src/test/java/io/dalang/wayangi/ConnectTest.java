package io.dalang.wayangi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** Types the token, taps Connect and answers the consent screen if one opens; true if one did. */
    private boolean connect(String token, boolean allow) throws Exception {
        Screen.type(controller.get(), token);
        Screen.tap(controller.get(), "Connect");
        return host.consent(controller.get(), allow);
    }

    /** Lets the app run until a line on screen starts with {@code text}, for up to 10 s; returns the screen. */
    private List<String> until(String text) throws Exception {
        for (int i = 0; i < 200 && screen().stream().noneMatch(line -> line.startsWith(text)); i++) {
            host.run(50);
        }
        return screen();
    }

    @Test
    public void connectShowsTheTunnelsDetailsAndARestartShowsThemAtOnce() throws Exception {
        assertTrue(connect(VpnHost.KNOWN, true));
        until("CONNECTED");
        List<String> connected = List.of("CONNECTED", "ACCOUNT", "sari@wayang.example", "DEVICE", "sari-phone",
                "PLAN", "Personal", "10.77.0.2", "RX", "0 B", "0 B/s", "TX", "0 B", "0 B/s", "[Disconnect]");
        assertEquals(connected, screen().subList(2, 17));
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        assertEquals(connected, screen().subList(2, 17));
    }

    @Test
    public void trafficShowsTotalsRatesAndTheChartAndDisconnectClearsThem() throws Exception {
        connect(VpnHost.KNOWN, true);
        until("CONNECTED");
        host.run(1500); // the sampler's baseline and one quiet sample first (the chart draws from two on)
        ShadowVpnServiceBuilder.traffic(5000);
        // The first sample after the burst holds all of it.
        List<String> lines = until("4.9 KB");
        int rx = lines.indexOf("RX");
        int tx = lines.indexOf("TX");
        assertEquals(List.of("4.9 KB", "4.9 KB/s", "4.9 KB", "4.9 KB/s"),
                List.of(lines.get(rx + 1), lines.get(rx + 2), lines.get(tx + 1), lines.get(tx + 2)));
        assertTrue(chartPixels() > 0);

        Screen.tap(controller.get(), "Disconnect");
        lines = until("Not connected.");
        assertTrue(lines.contains("[Connect]"));
        assertFalse(lines.contains("RX"));
        assertEquals("idle", Wgmobile.status());
        // Connected again (consent was given), the old totals and chart are gone.
        Screen.tap(controller.get(), "Connect");
        lines = until("CONNECTED");
        assertEquals("0 B", lines.get(lines.indexOf("RX") + 1));
        assertEquals(0, chartPixels());
    }

    @Test
    public void deniedConsentShowsTheError() throws Exception {
        assertTrue(connect(VpnHost.KNOWN, false));
        assertTrue(until("VPN").contains("VPN permission denied"));
    }

    @Test
    public void refusedOrFailedBootstrapShowsItsError() throws Exception {
        assertFalse(connect(VpnHost.KNOWN.replace('1', '2'), true));
        assertTrue(until("device").contains("device token not recognised by the control server"));
        server.stop();
        Screen.tap(controller.get(), "Retry");
        assertTrue(until("bootstrap failed").contains("bootstrap failed: java.net.ConnectException: Connection refused"));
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
