package unnamed;

import java.util.HashSet;
import java.util.Objects;

/**
 * The state object. A read during composition subscribes the restart scope composing; a write of
 * an unequal value (any thread) invalidates the scopes that read it.
 */
public class SnapshotState implements MutableValue {
    private volatile Object value;
    private final HashSet<RestartScope> readers = new HashSet<>();

    /** The policy is not used: values are compared with equals. */
    public SnapshotState(Object value, Object policy) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        SnapshotFrame frame = Snapshots.current();
        if (frame != null) {
            frame.visit(this);
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        RestartScope[] targets;
        synchronized (this) {
            if (Objects.equals(value, newValue)) {
                return;
            }
            value = newValue;
            targets = readers.toArray(new RestartScope[0]);
        }
        for (RestartScope scope : targets) {
            scope.composer.invalidate(scope);
        }
        ComposeScope.stateWritten();
    }

    synchronized void addReader(RestartScope scope) {
        readers.add(scope);
    }

    synchronized void removeReader(RestartScope scope) {
        readers.remove(scope);
    }
}
