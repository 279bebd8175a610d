package app.tango.internal;

import java.util.concurrent.TimeUnit;

final class MillisConverter implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    private final TimeUnit unit;

    @Override
    public final Object setX(Object duration) {
        return this.unit.toMillis(((Number) duration).longValue());
    }

    public MillisConverter(TimeUnit unit) {
        this.unit = unit;
    }
}
