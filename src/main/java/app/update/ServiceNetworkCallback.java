package app.update;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import io.dalang.wayangi.WayangiVpnService;

/**
 * Forwards network availability, link property changes and network loss to the VPN service, tagged
 * with a short reason string.
 */
public final class ServiceNetworkCallback extends ConnectivityManager.NetworkCallback {
	public final WayangiVpnService service;
	public ServiceNetworkCallback(WayangiVpnService service) {
		this.service = service;
		super();
	}
	@Override
	public final void onAvailable(Network network) {
		U1.j_2.e(network, "network");
		WayangiVpnService.handleNetworkChange(this.service, "available");
	}
	@Override
	public final void onLinkPropertiesChanged(Network network, LinkProperties lp) {
		U1.j_2.e(network, "network");
		U1.j_2.e(lp, "lp");
		WayangiVpnService.handleNetworkChange(this.service, "linkprops");
	}
	@Override
	public final void onLost(Network network) {
		U1.j_2.e(network, "network");
		WayangiVpnService.handleNetworkChange(this.service, "lost");
	}
}
