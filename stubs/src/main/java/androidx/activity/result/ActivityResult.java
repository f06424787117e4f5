// Stands in for androidx.activity.result.ActivityResult.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        // The Intent is dropped, so no result data is kept.
        this.resultCode = resultCode;
    }
}
