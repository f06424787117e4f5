// Stands in for AndroidX security-crypto's EncryptedSharedPreferences.create (not served): a store of its own, unencrypted.
package security;

import android.content.Context;
import android.content.SharedPreferences;

import javax.crypto.SecretKey;

public final class SecurePrefsFactory {
    private SecurePrefsFactory() {
    }

    // Only reached with a keystore master key, so never under Robolectric.
    public static SharedPreferences create(Context context, SecretKey masterKey) {
        return context.getSharedPreferences("wayangi_secure_prefs", Context.MODE_PRIVATE);
    }
}
