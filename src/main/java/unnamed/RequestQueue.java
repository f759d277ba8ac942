/*
 * Appends ViewRequests to a vector that ScrollResponder.computeTarget scans from its newest end.
 */
package unnamed;

/**
 * Pending ViewRequests, outermost first.
 */
public final class RequestQueue {
    public final ElementVector wrapped = new ElementVector(new Object[16], 0);

    public void enqueue(ViewRequest request) {
        wrapped.add(request);
    }
}
