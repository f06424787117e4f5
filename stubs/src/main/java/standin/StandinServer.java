// Stands in for the control server and the update hub: one HTTPS server on the loopback address, port 443.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Control part: POST /bootstrap with {"token", "version"} answers the config stored for that token in the
 * devices file (a JSON object keyed by token), 403 with an error text for any other token. Hub part: GET and
 * HEAD of /download/* and /downloads/* from the hub folder, with byte ranges (206) unless ranges are switched
 * off, each answer held back by the delay when one is set.
 */
public final class StandinServer {
	public static final int PORT = 443;
	private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

	private final File devices;
	private final File keyStore;
	private final String password;
	private volatile File hubFolder;
	private volatile boolean ranges = true;
	private volatile long delayMillis;
	private final AtomicInteger hubRequests = new AtomicInteger();
	private HttpsServer server;
	private ExecutorService executor;

	public StandinServer(File devices, File hubFolder, File keyStore, String password) {
		this.devices = devices;
		this.hubFolder = hubFolder;
		this.keyStore = keyStore;
		this.password = password;
	}

	/** Reads standin.devices, standin.hub, standin.keystore and standin.password (the pom sets them for tests). */
	public static StandinServer fromSystemProperties() {
		return new StandinServer(new File(System.getProperty("standin.devices")), new File(System.getProperty("standin.hub")),
				new File(System.getProperty("standin.keystore")), System.getProperty("standin.password"));
	}

	public synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 16);
		https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
		https.createContext("/bootstrap", this::bootstrap);
		https.createContext("/download/", this::hub);
		https.createContext("/downloads/", this::hub);
		executor = Executors.newFixedThreadPool(8);
		https.setExecutor(executor);
		https.start();
		server = https;
	}

	public synchronized void stop() {
		if (server == null) {
			return;
		}
		server.stop(0);
		executor.shutdownNow();
		server = null;
	}

	public void setHubFolder(File hubFolder) {
		this.hubFolder = hubFolder;
	}

	/** Off: HEAD says no ranges and every GET answers 200 with the whole file. */
	public void setRanges(boolean ranges) {
		this.ranges = ranges;
	}

	public void setDelayMillis(long delayMillis) {
		this.delayMillis = delayMillis;
	}

	/** How many hub requests have been answered (or begun) since this server was made. */
	public int hubRequests() {
		return hubRequests.get();
	}

	private SSLContext sslContext() throws IOException {
		try (InputStream in = new FileInputStream(keyStore)) {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(in, password.toCharArray());
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, password.toCharArray());
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(kmf.getKeyManagers(), null, null);
			return context;
		} catch (GeneralSecurityException e) {
			throw new IOException("stand-in key store " + keyStore + ": " + e, e);
		}
	}

	private void bootstrap(HttpExchange exchange) throws IOException {
		try (exchange) {
			holdBack();
			if (!exchange.getRequestMethod().equals("POST")) {
				text(exchange, 405, "bootstrap wants POST");
				return;
			}
			String token;
			JSONObject known;
			try {
				token = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).optString("token");
				known = new JSONObject(new String(Files.readAllBytes(devices.toPath()), StandardCharsets.UTF_8)).optJSONObject(token);
			} catch (JSONException e) {
				text(exchange, 400, "malformed bootstrap request: " + e.getMessage());
				return;
			}
			if (known == null) {
				text(exchange, 403, "device token not recognised by the control server");
				return;
			}
			text(exchange, 200, known.toString());
		}
	}

	private void hub(HttpExchange exchange) throws IOException {
		try (exchange) {
			hubRequests.incrementAndGet();
			holdBack();
			String path = exchange.getRequestURI().getPath();
			File file = new File(hubFolder, path);
			if (path.contains("..") || !file.isFile()) {
				text(exchange, 404, "not found: " + path);
				return;
			}
			long length = file.length();
			long start = 0;
			long end = length - 1;
			int code = 200;
			String range = exchange.getRequestHeaders().getFirst("Range");
			Matcher m = range == null ? null : RANGE.matcher(range);
			if (ranges && m != null && m.matches()) {
				start = Long.parseLong(m.group(1));
				if (!m.group(2).isEmpty()) {
					end = Math.min(end, Long.parseLong(m.group(2)));
				}
				if (start > end) {
					exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
					exchange.sendResponseHeaders(416, -1);
					return;
				}
				code = 206;
				exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
			}
			if (ranges) {
				exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
			}
			long count = end - start + 1;
			if (exchange.getRequestMethod().equals("HEAD")) {
				// A HEAD answer carries the length in the header only.
				exchange.getResponseHeaders().set("Content-Length", Long.toString(count));
				exchange.sendResponseHeaders(code, -1);
				return;
			}
			exchange.sendResponseHeaders(code, count == 0 ? -1 : count);
			try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
				in.seek(start);
				byte[] buffer = new byte[1 << 16];
				while (count > 0) {
					int n = in.read(buffer, 0, (int) Math.min(buffer.length, count));
					if (n < 0) {
						break;
					}
					out.write(buffer, 0, n);
					count -= n;
				}
			}
		}
	}

	private void holdBack() throws IOException {
		long delay = delayMillis;
		if (delay <= 0) {
			return;
		}
		try {
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IOException("stand-in server stopped", e);
		}
	}

	private static void text(HttpExchange exchange, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", code == 200 ? "application/json" : "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Runs the server on its own until the process ends (settings from the system properties above). */
	public static void main(String[] args) throws IOException {
		fromSystemProperties().start();
	}
}
