// Stands in for androidx.core's ContextCompat under its shrunk name: b is startForegroundService.
package Q0;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class a_2 extends ContextCompat {
	public static void b(Context context, Intent intent) {
		startForegroundService(context, intent);
	}
}
