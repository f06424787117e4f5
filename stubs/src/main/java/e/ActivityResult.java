// Stands in for androidx.activity.result.ActivityResult (h = the result code).
package e;

import android.content.Intent;

public final class ActivityResult {
    public final int h;

    public ActivityResult(int resultCode, Intent data) {
        this.h = resultCode;
    }
}
