/*
 * Immutable event holding one timestamp, lastUpdateTime; equals and hashCode both depend on that
 * field alone, so two instances with the same value are interchangeable as map keys or set
 * members.
 */
package bo.app;

public final class PushMaxRequestSuccessEvent {

    public final long lastUpdateTime;

    public PushMaxRequestSuccessEvent(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof PushMaxRequestSuccessEvent)) {
            return false;
        }
        PushMaxRequestSuccessEvent pushMaxRequestSuccessEvent = (PushMaxRequestSuccessEvent) obj;
        if (this.lastUpdateTime == pushMaxRequestSuccessEvent.lastUpdateTime) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastUpdateTime);
    }

    @Override
    public final String toString() {
        return androidx.collection.a.r(new StringBuilder("PushMaxRequestSuccessEvent(lastUpdateTime="), this.lastUpdateTime, ')');
    }
}
