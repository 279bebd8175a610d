/*
 * Wraps any input, null included, in a CompletableFuture that is already completed with it,
 * exposed through setX. INSTANCE is a shared instance with no fields.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

import java.util.concurrent.CompletableFuture;

final class CompletedFutureFn implements shouldOverrideKeyEvent {
    public static final CompletedFutureFn INSTANCE = new CompletedFutureFn();

    public CompletedFutureFn() {
    }

    @Override
    public final Object setX(Object obj) {
        return CompletableFuture.completedFuture(obj);
    }
}
