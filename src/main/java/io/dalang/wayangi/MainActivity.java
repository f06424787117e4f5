package io.dalang.wayangi;

import android.os.Bundle;

import activity.HostActivity;
import app.update.UpdateButtonStyles;

/**
 * The launcher activity. Its content is the theme holder, which wraps the surface, which wraps the
 * home screen.
 */
public final class MainActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(UpdateButtonStyles.themeLambda);
    }
}
