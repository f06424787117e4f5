// Stands in for Compose's snapshot state: a write of a new value schedules a pass of the composition that made it.
package runtime;

import java.util.Objects;

public final class SnapshotMutableState<T> implements MutableState<T> {
    private final Recomposer owner;
    private volatile T value;

    public SnapshotMutableState(T value) {
        this.owner = Recomposer.composing;
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        if (owner != null) {
            owner.invalidate();
        }
    }
}
