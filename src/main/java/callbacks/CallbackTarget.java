package callbacks;

/** Carries the object that a callback acts on. */
public final class CallbackTarget {

    public final Object target;

    public CallbackTarget(Object target) {
        this.target = target;
    }
}
