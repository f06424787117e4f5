// Stands in for androidx.activity.result.ActivityResultRegistry: keys get stable request codes; a result
// that comes while nobody is registered waits for the next registration.
package activity;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ResultRegistry {
    private final Activity host;
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<Integer, style.Spec> contracts = new HashMap<>();
    private final Map<Integer, Function1> callbacks = new HashMap<>();
    private final Map<Integer, androidx.activity.result.ActivityResult> pending = new HashMap<>();

    public ResultRegistry(Activity host) {
        this.host = host;
    }

    public androidx.activity.result.ActivityResultLauncher<Intent> register(String key, style.Spec contract, Function1 callback) {
        // Codes here count 1, 2, 3 and so on in order of first registration; androidx's
        // ActivityResultRegistry draws random codes instead.
        int requestCode = codes.computeIfAbsent(key, k -> codes.size() + 1);
        contracts.put(requestCode, contract);
        callbacks.put(requestCode, callback);
        androidx.activity.result.ActivityResult waiting = pending.remove(requestCode);
        if (waiting != null) {
            callback.invoke(waiting);
        }
        return new androidx.activity.result.ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input) {
                host.startActivityForResult(contract.createIntent(host, input), requestCode);
            }

            @Override
            public void unregister() {
                // Only the callback is dropped here, so later results for this code wait as
                // pending; androidx's unregister also forgets the key and its pending results.
                callbacks.remove(requestCode);
            }
        };
    }

    /** False when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        style.Spec contract = contracts.get(requestCode);
        if (contract == null) {
            return false;
        }
        androidx.activity.result.ActivityResult result = contract.parseResult(resultCode, data);
        Function1 callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.invoke(result);
        } else {
            pending.put(requestCode, result);
        }
        return true;
    }
}
