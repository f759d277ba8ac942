package unnamed;

/**
 * An int state: the file check's progress (negative: no check running).
 */
public final class VerifyState extends SnapshotState {
    public VerifyState(int value) {
        super(Integer.valueOf(value), null);
    }

    public int getIntValue() {
        return ((Integer) getValue()).intValue();
    }

    public void setIntValue(int value) {
        setValue(Integer.valueOf(value));
    }
}
