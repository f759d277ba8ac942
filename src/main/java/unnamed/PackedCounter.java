package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A count in bits 0..26 with a 4-bit tag in bits 27..30.
 */
public final class PackedCounter extends AtomicInteger {
    public PackedCounter(int tag, int count) {
        super((tag & 0xf) << 27 | count);
    }

    public int count() {
        return get() & 0x7ffffff;
    }
}
