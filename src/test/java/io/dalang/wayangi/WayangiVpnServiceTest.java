/*
 * Starts WayangiVpnService directly with one device's bootstrap JSON, taken from the devices file
 * named by the standin.devices property, while ShadowVpnServiceBuilder records what the service
 * asks of the VPN builder. The test follows the service from interface setup, through traffic and
 * a lost network, to destroy. Wgmobile's status and byte counters report the tunnel's side of each
 * step. ShadowVpnServiceBuilder.reset in @Before clears the recorded values so tests do not see
 * each other's results.
 */
package io.dalang.wayangi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

import app.update.ServiceNetworkCallback;
import wgmobile.Wgmobile;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class WayangiVpnServiceTest {
	private String json;

	@Before
	public void config() throws Exception {
		ShadowVpnServiceBuilder.reset();
		// The file maps device tokens to bootstrap objects; only the entry for VpnHost.KNOWN is
		// passed to the service, converted back to text.
		String devices = new String(Files.readAllBytes(Paths.get(System.getProperty("standin.devices"))), StandardCharsets.UTF_8);
		json = new JSONObject(devices).getJSONObject(VpnHost.KNOWN).toString();
	}

	@Test
	public void runsTheTunnelOverTheInterfaceItBuildsAndTearsDown() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WayangiVpnService.class)
				.putExtra(WayangiVpnService.EXTRA_BOOTSTRAP_JSON, json);
		ServiceController<WayangiVpnService> controller = Robolectric.buildService(WayangiVpnService.class, intent).create().startCommand(0, 1);
		// The expected address, route, DNS server and MTU all come from the KNOWN entry in the
		// devices file, so editing that entry changes these values.
		assertEquals(Arrays.asList("10.77.0.2/32"), ShadowVpnServiceBuilder.addresses);
		assertEquals(Arrays.asList("0.0.0.0/0"), ShadowVpnServiceBuilder.routes);
		assertEquals(Arrays.asList("10.77.0.1"), ShadowVpnServiceBuilder.dnsServers);
		assertEquals(1380, ShadowVpnServiceBuilder.mtu);
		assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
		assertEquals("connected", Wgmobile.status());

		// What the device sends through the interface is tx; the peer's echo written back is rx.
		assertEquals(5000, ShadowVpnServiceBuilder.traffic(5000));
		assertEquals(5000, Wgmobile.txBytes());
		assertEquals(5000, Wgmobile.rxBytes());

		ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		ShadowConnectivityManager connectivity = shadowOf(manager);
		List<Object> callbacks = Arrays.asList(connectivity.getNetworkCallbacks().toArray());
		// The service must register exactly one network callback; the test calls onLost on it
		// directly to simulate losing the active network.
		assertEquals(1, callbacks.size());
		((ServiceNetworkCallback) callbacks.get(0)).onLost(manager.getActiveNetwork());
		// The first log line under the service's tag must report the loss, so adding an earlier
		// log line under that tag breaks this check.
		assertTrue(ShadowLog.getLogsForTag("WayangiVpnService").get(0).msg.startsWith("network change (lost)"));

		controller.destroy();
		// Destroy must undo each setup step: the tunnel goes back to idle, the network callback is
		// removed and the foreground state ends.
		assertEquals("idle", Wgmobile.status());
		assertTrue(connectivity.getNetworkCallbacks().isEmpty());
		assertTrue(shadowOf(controller.get()).isForegroundStopped());
		// The tunnel closed the interface: the device side's next send finds no reader.
		assertThrows(IOException.class, () -> ShadowVpnServiceBuilder.traffic(100));
	}
}
