/*
 * Shared stateless mapping that casts its input to Long and returns LongConverter.convert's
 * result; any input that is not a Long fails the cast.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class LongMapping implements shouldOverrideKeyEvent {
    public static final LongMapping INSTANCE = new LongMapping();

    public LongMapping() {
    }

    @Override // com.welrorel.protection.functional.shouldOverrideKeyEvent
    public final Object setX(Object obj) {
        return LongConverter.convert((Long) obj);
    }
}
