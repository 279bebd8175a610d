/*
 * Shared stateless mapping that casts its input to String and returns StringConverter.convert's
 * result; any input that is not a String fails the cast.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class StringMapping implements shouldOverrideKeyEvent {
    public static final StringMapping INSTANCE = new StringMapping();

    public StringMapping() {
    }

    @Override // com.welrorel.protection.functional.shouldOverrideKeyEvent
    public final Object setX(Object obj) {
        return StringConverter.convert((String) obj);
    }
}
