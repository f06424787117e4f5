package app.tunnel;

import android.view.KeyEvent;

/**
 * The key event handed to KeyEventListener's callbacks, wrapping the platform event.
 */
public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
