/*
 * Holds one global completion callback in a static field.
 */
package unnamed;

public final class AdCallbacks {

    public static Callback callback;

    public interface Callback {
        void onComplete();
    }
}
