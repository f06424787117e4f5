package io.dalang.wayangi;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Does the host's part for VpnService.Builder under Robolectric: records what the service asks for and
 * establish() returns one end of a Unix socket pair as the VPN interface; the other end is the device side,
 * through which traffic() pushes bytes into the tunnel.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
	public static final List<String> addresses = new ArrayList<>();
	public static final List<String> routes = new ArrayList<>();
	public static final List<String> dnsServers = new ArrayList<>();
	public static int mtu;
	private static SocketChannel tunEnd;
	private static SocketChannel deviceEnd;

	@RealObject
	private VpnService.Builder realBuilder;

	@Implementation
	protected VpnService.Builder addAddress(String address, int prefixLength) {
		addresses.add(address + "/" + prefixLength);
		return realBuilder;
	}

	@Implementation
	protected VpnService.Builder addRoute(String address, int prefixLength) {
		routes.add(address + "/" + prefixLength);
		return realBuilder;
	}

	@Implementation
	protected VpnService.Builder addDnsServer(String address) {
		dnsServers.add(address);
		return realBuilder;
	}

	@Implementation
	protected VpnService.Builder setMtu(int value) {
		mtu = value;
		return realBuilder;
	}

	@Implementation
	protected ParcelFileDescriptor establish() throws IOException {
		Path path = Files.createTempDirectory("vpn").resolve("tun");
		try (ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX)) {
			server.bind(UnixDomainSocketAddress.of(path));
			deviceEnd = SocketChannel.open(UnixDomainSocketAddress.of(path));
			tunEnd = server.accept();
		} finally {
			Files.deleteIfExists(path);
		}
		deviceEnd.configureBlocking(false);
		// The only way to a socket's file descriptor in the JDK (needs --add-exports java.base/sun.nio.ch).
		return new ParcelFileDescriptor(((sun.nio.ch.SelChImpl) tunEnd).getFD());
	}

	/**
	 * Sends that many bytes from the device into the VPN interface and reads back what the tunnel writes
	 * into it, for up to 5 s; returns the bytes that came back.
	 */
	public static long traffic(int bytes) throws IOException, InterruptedException {
		ByteBuffer out = ByteBuffer.allocate(bytes);
		ByteBuffer in = ByteBuffer.allocate(1 << 16);
		long back = 0;
		long deadline = System.currentTimeMillis() + 5_000;
		while (back < bytes && System.currentTimeMillis() < deadline) {
			if (out.hasRemaining()) {
				deviceEnd.write(out);
			}
			int n = deviceEnd.read(in);
			in.clear();
			if (n > 0) {
				back += n;
			} else {
				Thread.sleep(5);
			}
		}
		return back;
	}

	/** Clears what the last service asked for (tests call it; Robolectric runs no resetter for this shadow). */
	public static void reset() {
		addresses.clear();
		routes.clear();
		dnsServers.clear();
		mtu = 0;
	}
}
