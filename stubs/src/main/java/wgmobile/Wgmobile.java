// Stands in for the native tunnel library (wgmobile): bootstrap from the control server, a tunnel over the VPN interface.
package wgmobile;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * bootstrap asks {controlUrl}/bootstrap for this device's config. turnOn takes the VPN interface from the
 * service and runs the tunnel: each packet the interface sends (tx) goes to the peer, which here echoes it,
 * and the peer's reply is written back into the interface (rx).
 */
public final class Wgmobile {
	private static final AtomicLong RX = new AtomicLong();
	private static final AtomicLong TX = new AtomicLong();
	private static volatile String lastBootstrapJSON = "";
	private static volatile String lastError = "";
	private static volatile String status = "idle";
	private static Tunnel tunnel;

	private Wgmobile() {
	}

	/** Returns "" when the config came back (see lastBootstrapJSON), else the error, also kept for lastError. */
	public static String bootstrap(String controlUrl, String key, String version) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(controlUrl + "/bootstrap").openConnection();
			conn.setConnectTimeout(10_000);
			conn.setReadTimeout(15_000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(new JSONObject().put("token", key).put("version", version).toString().getBytes(StandardCharsets.UTF_8));
			}
			int code = conn.getResponseCode();
			InputStream body = code == 200 ? conn.getInputStream() : conn.getErrorStream();
			String text = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8).trim();
			conn.disconnect();
			if (code != 200) {
				return fail(text.isEmpty() ? "bootstrap refused: HTTP " + code : text);
			}
			new JSONObject(text);
			lastBootstrapJSON = text;
			lastError = "";
			return "";
		} catch (IOException | JSONException e) {
			return fail("bootstrap failed: " + e);
		}
	}

	/** The service hands over the established interface and the bootstrap config; "" or the error. */
	public static synchronized String turnOn(ParcelFileDescriptor tun, String configJson) {
		disconnect();
		int mtu;
		try {
			mtu = new JSONObject(configJson).optInt("mtu", 1420);
		} catch (JSONException e) {
			status = "failed";
			return fail("bad tunnel config: " + e.getMessage());
		}
		RX.set(0);
		TX.set(0);
		lastError = "";
		tunnel = new Tunnel(tun, mtu);
		status = "connected";
		tunnel.start();
		return "";
	}

	public static synchronized void disconnect() {
		if (tunnel != null) {
			tunnel.finish();
			tunnel = null;
		}
		status = "idle";
	}

	public static String status() {
		return status;
	}

	public static String lastBootstrapJSON() {
		return lastBootstrapJSON;
	}

	public static String lastError() {
		return lastError;
	}

	public static long rxBytes() {
		return RX.get();
	}

	public static long txBytes() {
		return TX.get();
	}

	private static String fail(String message) {
		lastError = message;
		return message;
	}

	private static final class Tunnel extends Thread {
		private final ParcelFileDescriptor tun;
		private final byte[] packet;
		private volatile boolean stopping;

		Tunnel(ParcelFileDescriptor tun, int mtu) {
			super("wgmobile-tunnel");
			this.tun = tun;
			this.packet = new byte[Math.max(mtu, 576)];
			setDaemon(true);
		}

		/** Owns the interface from here on: it is closed when the tunnel ends. */
		@Override
		public void run() {
			try (tun; FileInputStream in = new FileInputStream(tun.getFileDescriptor());
					FileOutputStream out = new FileOutputStream(tun.getFileDescriptor())) {
				while (!stopping) {
					// A blocked read can't be woken by closing the fd, so poll what the interface holds.
					if (in.available() == 0) {
						Thread.sleep(10);
						continue;
					}
					int n = in.read(packet);
					if (n < 0) {
						throw new IOException("VPN interface closed");
					}
					TX.addAndGet(n);
					// The stand-in peer echoes the packet; its reply goes back into the interface.
					out.write(packet, 0, n);
					RX.addAndGet(n);
				}
			} catch (IOException e) {
				if (!stopping) {
					lastError = "tunnel: " + e.getMessage();
					status = "failed";
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}

		void finish() {
			stopping = true;
			interrupt();
			try {
				join(2_000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
