// Stands in for two Compose/AndroidX values merged by the shrinker: RectangleShape (0) and the
// StartActivityForResult contract (28). Equal when the ids are.
package style;

import android.content.Context;
import android.content.Intent;

public final class Spec implements graphics.Shape {
    public final int id;

    public Spec(int id) {
        this.id = id;
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent data) {
        return new androidx.activity.result.ActivityResult(resultCode, data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Spec && ((Spec) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
