/*
 * Each start command goes foreground, parses the bootstrap JSON, builds and establishes the
 * interface, then passes the descriptor and the same JSON to Wgmobile.turnOn. The network callback
 * is registered once and kept in a field, so onDestroy can unregister it before disconnecting the
 * tunnel. handleNetworkChange takes the service as an argument and reads the active network at
 * call time.
 */
package io.dalang.wayangi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.tunnel.TunnelUtils;
import app.update.BootstrapInfo;
import app.update.ServiceNetworkCallback;

import kotlin.Pair;

import wgmobile.Wgmobile;

/**
 * The VPN service: builds the interface from the bootstrap JSON it is started with, hands it to the tunnel,
 * follows the underlying network while it runs and takes the tunnel down when it stops.
 */
public final class WayangiVpnService extends VpnService {
	/**
	 * Key of the intent extra that carries the bootstrap JSON; a start without it stops the
	 * service.
	 */
	public static final String EXTRA_BOOTSTRAP_JSON = "io.dalang.wayangi.bootstrap_json";
	private static final String TAG = "WayangiVpnService";
	private static final String CHANNEL_ID = "vpn";
	private static final int NOTIFICATION_ID = 1;

	private ServiceNetworkCallback networkCallback;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Called before any check, so every start shows the notification, even one that stops at
		// once.
		startForeground(NOTIFICATION_ID, notification());
		String json = intent == null ? null : intent.getStringExtra(EXTRA_BOOTSTRAP_JSON);
		if (json == null) {
			// A restart by the system carries no config; the app starts the service again on connect.
			stopSelf();
			return START_NOT_STICKY;
		}
		BootstrapInfo config = TunnelUtils.parseBootstrapConfig(json);
		Builder builder = new Builder().setSession(getString(R.string.app_name)).setMtu(config.mtu);
		// Addresses and routes come as untyped Pairs of address string and prefix length, cast
		// here.
		for (Object address : config.addresses) {
			builder.addAddress((String) ((Pair) address).getFirst(), (Integer) ((Pair) address).getSecond());
		}
		for (Object route : config.routes) {
			builder.addRoute((String) ((Pair) route).getFirst(), (Integer) ((Pair) route).getSecond());
		}
		for (Object dns : config.dns) {
			builder.addDnsServer((String) dns);
		}
		ParcelFileDescriptor tun = builder.establish();
		if (tun == null) {
			// null means the VPN consent was withdrawn meanwhile.
			Log.w(TAG, "VPN interface refused: not prepared");
			stopSelf();
			return START_NOT_STICKY;
		}
		// The tunnel receives the raw JSON string along with the descriptor, not the parsed
		// config.
		Wgmobile.turnOn(tun, json);
		// Every later start command also reaches this point; the null check keeps the registration
		// to one.
		if (networkCallback == null) {
			networkCallback = new ServiceNetworkCallback(this);
			// The request asks only for internet-capable networks that are not VPNs, so the
			// callback follows the physical link and not this VPN.
			NetworkRequest request = new NetworkRequest.Builder()
					.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
					.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
					.build();
			getSystemService(ConnectivityManager.class).registerNetworkCallback(request, networkCallback);
		}
		// A sticky restart by the system arrives with a null intent, which the early stop above
		// handles.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Unregistering comes first, so the callback no longer acts on a service whose tunnel is
		// being taken down.
		if (networkCallback != null) {
			getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
			networkCallback = null;
		}
		Wgmobile.disconnect();
		stopForeground(STOP_FOREGROUND_REMOVE);
		super.onDestroy();
	}

	/** Points the tunnel's traffic at the current underlying network after a change. */
	public static void handleNetworkChange(WayangiVpnService service, String reason) {
		Network active = service.getSystemService(ConnectivityManager.class).getActiveNetwork();
		// A null array hands the choice of underlying network back to the system default;
		// otherwise the one active network is pinned.
		service.setUnderlyingNetworks(active == null ? null : new Network[] {active});
		Log.i(TAG, "network change (" + reason + "): underlying network " + active);
	}

	private Notification notification() {
		NotificationManager manager = getSystemService(NotificationManager.class);
		// Creating a channel whose ID already exists does not duplicate it, so this is repeated on
		// every start.
		manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
		return new Notification.Builder(this, CHANNEL_ID)
				.setContentTitle(getString(R.string.app_name))
				.setContentText("VPN connected")
				.setSmallIcon(android.R.drawable.ic_lock_lock)
				.setOngoing(true)
				.build();
	}
}
