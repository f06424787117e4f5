/*
 * Network callback that forwards connectivity changes to the VPN service. Each of the three events
 * calls WayangiVpnService.handleNetworkChange with this service and a short tag naming the event,
 * so the service has one entry point whatever changed. The Network and LinkProperties arguments
 * are only null-checked and are not passed on.
 */
package app.update;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import io.dalang.wayangi.WayangiVpnService;

public final class ServiceNetworkCallback extends ConnectivityManager.NetworkCallback {
	public final WayangiVpnService service;
	public ServiceNetworkCallback(WayangiVpnService service) {
		super();
		this.service = service;
	}
	@Override
	public final void onAvailable(Network network) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
		WayangiVpnService.handleNetworkChange(this.service, "available");
	}
	@Override
	public final void onLinkPropertiesChanged(Network network, LinkProperties lp) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lp, "lp");
		WayangiVpnService.handleNetworkChange(this.service, "linkprops");
	}
	@Override
	public final void onLost(Network network) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
		WayangiVpnService.handleNetworkChange(this.service, "lost");
	}
}
