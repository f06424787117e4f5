/*
 * Adapts raw Android key events to two optional callbacks. Each handler wraps the event in a
 * KeyEventWrapper and returns the callback's Boolean result. When a callback is unset, its handler
 * returns false.
 */
package app.tunnel;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import modifier.ModifierNode;

public final class KeyEventListener extends ModifierNode implements KeyEventHandler {
    /**
     * Either callback may stay null. A callback that is set must return a Boolean, or the cast in
     * the handler throws.
     */
    public Function1 keyDownCallback;
    public Function1 keyUpCallback;

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        Function1 callback = this.keyUpCallback;
        if (callback != null) {
            return ((Boolean) callback.invoke(new KeyEventWrapper(event))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        Function1 callback = this.keyDownCallback;
        if (callback != null) {
            return ((Boolean) callback.invoke(new KeyEventWrapper(event))).booleanValue();
        }
        return false;
    }
}
