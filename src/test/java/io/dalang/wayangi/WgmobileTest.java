package io.dalang.wayangi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandinServer;
import wgmobile.Wgmobile;

/** Bootstrap over HTTPS to control.example, pointed at the stand-in server by the hosts file and trust store. */
@RunWith(RobolectricTestRunner.class)
public class WgmobileTest {
	static final String KNOWN = "1cd801a60027f266a4cf79e4163748f8360f589683c28df5f9dc791495001cbe";
	private final StandinServer server = StandinServer.fromSystemProperties();

	@Before
	public void start() throws Exception {
		server.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void knownTokenGetsItsConfig() throws Exception {
		assertEquals("", Wgmobile.bootstrap("https://control.example", KNOWN, "1.0"));
		JSONObject config = new JSONObject(Wgmobile.lastBootstrapJSON());
		assertEquals("sari-phone", config.getString("name"));
		assertEquals("10.77.0.2/32", config.getJSONArray("addresses").getString(0));
		assertEquals("", Wgmobile.lastError());
	}

	@Test
	public void unknownTokenGetsTheServersRefusal() {
		String error = Wgmobile.bootstrap("https://control.example", KNOWN.replace('1', '2'), "1.0");
		assertEquals("device token not recognised by the control server", error);
		assertEquals(error, Wgmobile.lastError());
	}

	@Test
	public void serverDownIsAnError() {
		server.stop();
		String error = Wgmobile.bootstrap("https://control.example", KNOWN, "1.0");
		assertTrue(error, error.startsWith("bootstrap failed: java.net.ConnectException"));
		assertEquals(error, Wgmobile.lastError());
	}
}
