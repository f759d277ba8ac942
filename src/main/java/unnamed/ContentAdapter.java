package unnamed;

/** Provides DeferredContentHost's ContentHolder to its content under this adapter's local key. */
public final class ContentAdapter {
    public final LocalKey key;

    public ContentAdapter(LocalKey key) {
        this.key = key;
    }

    public ProvidedValue provide(ContentHolder holder) {
        return key.provides(holder);
    }
}
