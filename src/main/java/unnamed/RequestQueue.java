package unnamed;

/**
 * Pending ViewRequests, outermost first (wrapped is an ElementVector).
 */
public final class RequestQueue {
    public final Object wrapped = new ElementVector(new Object[16], 0);

    public void enqueue(ViewRequest request) {
        ((ElementVector) wrapped).add(request);
    }
}
