/*
 * Cleanup handle whose dispose undoes one of six kinds of registration, chosen by switchId. target
 * is the object the registration was made on and argument is what was registered. The cases cover
 * a lifecycle observer, a listener list entry, two kinds of component callbacks, a counted view
 * attachment and a pending press interaction.
 */
package app.update;

import android.content.Context;
import android.view.View;

public final class DisposeAction implements runtime.DisposableEffectResult {
    public final int switchId;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must have the types the matching case casts to, or dispose fails with
     * ClassCastException.
     */
    public DisposeAction(Object target, int switchId, Object argument) {
        this.switchId = switchId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        switch (this.switchId) {
            case 0:
                ((androidx.lifecycle.LifecycleOwner) target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) argument);
                return;
            case 1:
                ((platform.ListenerRegistry) target).listeners.remove((platform.RegisteredListener) argument);
                return;
            case 2:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((platform.ConfigurationCallbacks) argument);
                return;
            case 3:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((platform.ResourcesCallbacks) argument);
                return;
            case 4: {
                platform.AttachCounter owner = (platform.AttachCounter) target;
                // detach only once the last user is gone
                if (--owner.users == 0) {
                    // Clearing both tree owners and the attach listener happens once, when the
                    // count reaches zero; with three users, only the third dispose does it.
                    View view = (View) argument;
                    platform.ViewTreeSavedStateRegistryOwner.set(view, null);
                    platform.ViewTreeLifecycleOwner.set(view, null);
                    view.removeOnAttachStateChangeListener(owner.listener);
                }
                return;
            }
            default: {
                // Default case: if a press is still recorded, emit its Release to the source when
                // one is given and clear the state even when there is none. With no recorded
                // press, nothing happens.
                runtime.MutableState state = (runtime.MutableState) target;
                interaction.Press current = (interaction.Press) state.getValue();
                if (current != null) {
                    interaction.Release released = new interaction.Release(current);
                    interaction.MutableInteractionSource source = (interaction.MutableInteractionSource) argument;
                    if (source != null) {
                        source.tryEmit(released);
                    }
                    state.setValue(null);
                }
                return;
            }
        }
    }
}
