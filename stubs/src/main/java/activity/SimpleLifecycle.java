// Stands in for androidx.lifecycle.LifecycleRegistry: event observers, with the events so far replayed to late ones.
package activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike LifecycleRegistry, addObserver casts to LifecycleEventObserver, so other observer kinds
 * throw, and an observer added twice is registered and notified twice.
 */
public final class SimpleLifecycle extends Lifecycle {
    private static final Event[] UP = {Event.ON_CREATE, Event.ON_START, Event.ON_RESUME};

    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public SimpleLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
        observers.add(eventObserver);
        for (Event event : UP) {
            if (state.isAtLeast(event.getTargetState())) {
                eventObserver.onStateChanged(owner, event);
            }
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handle(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
