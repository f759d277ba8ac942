package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    // The class reference used for names and as a lookup key is the Java class itself.
    public static Class of(Class type) {
        return type;
    }
}
