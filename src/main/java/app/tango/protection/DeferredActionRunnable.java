/*
 * Exposes DeferredAction.perform as a Runnable through one shared, stateless instance, for APIs
 * that take a Runnable.
 */
package app.tango.protection;

final class DeferredActionRunnable implements Runnable {
    public static final DeferredActionRunnable INSTANCE = new DeferredActionRunnable();

    public DeferredActionRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeferredAction.perform();
    }
}
