// Stands in for androidx.activity.result.ActivityResultLauncher under its short name (input: an Intent).
package c;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public abstract class e_2 extends ActivityResultLauncher<Intent> {
}
