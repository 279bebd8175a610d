/*
 * Function object whose setX casts its argument to String and returns StringConverter.convert of
 * it. INSTANCE is a shared instance with no fields.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class StringMapper implements shouldOverrideKeyEvent {
    public static final StringMapper INSTANCE = new StringMapper();

    public StringMapper() {
    }

    @Override
    public final Object setX(Object obj) {
        return StringConverter.convert((String) obj);
    }
}
