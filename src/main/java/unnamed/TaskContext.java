package unnamed;

import java.util.LinkedHashMap;

/**
 * An immutable set of context elements by key. An element is itself a one-element context
 * (created with its key); plus gives a new context where the right side wins per key.
 */
public class TaskContext {
    public final LinkedHashMap elements = new LinkedHashMap();

    public TaskContext(Object key) {
        if (key != null) {
            elements.put(key, this);
        }
    }

    public Object get(Object key) {
        return elements.get(key);
    }

    public TaskContext plus(TaskContext other) {
        TaskContext sum = new TaskContext(null);
        sum.elements.putAll(elements);
        sum.elements.putAll(other.elements);
        return sum;
    }
}
