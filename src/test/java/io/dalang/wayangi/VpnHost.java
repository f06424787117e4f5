package io.dalang.wayangi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowVpnService;

/** Does the host's part for the app's VPN service and its consent screen, as a device would. */
final class VpnHost {
    /** A device token that stubs/data/devices.json knows. */
    static final String KNOWN = "1cd801a60027f266a4cf79e4163748f8360f589683c28df5f9dc791495001cbe";

    private ServiceController<WayangiVpnService> service;

    /** Runs the service when the app starts it, ends it when stopped. */
    void hostService() {
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent started = host.getNextStartedService(); started != null; started = host.getNextStartedService()) {
            if (service == null) {
                service = Robolectric.buildService(WayangiVpnService.class, started).create();
            }
            service.withIntent(started).startCommand(0, 1);
        }
        boolean stopped = host.getNextStoppedService() != null;
        if (service != null && (stopped || shadowOf(service.get()).isStoppedBySelf())) {
            stop();
        }
        Screen.settle();
    }

    /** Lets the app, its background work and the service run for {@code millis}. */
    void run(long millis) throws InterruptedException {
        for (long left = millis; left > 0; left -= 50) {
            Screen.run(Math.min(left, 50));
            hostService();
        }
    }

    /**
     * Lets the app run (up to 5 s) until it opens the VPN consent screen, then answers it; consent given
     * is kept. Returns false when no consent screen opened.
     */
    boolean consent(Activity activity, boolean allow) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        for (int i = 0; i < 100 && shadow.peekNextStartedActivityForResult() == null; i++) {
            run(50);
        }
        if (shadow.peekNextStartedActivityForResult() == null) {
            return false;
        }
        Intent request = shadow.getNextStartedActivityForResult().intent;
        if (allow) {
            ShadowVpnService.setPrepareResult(null);
        }
        shadow.receiveResult(request, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        Screen.settle();
        return true;
    }

    void stop() {
        if (service != null) {
            service.destroy();
            service = null;
        }
    }
}
