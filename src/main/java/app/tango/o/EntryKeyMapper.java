/*
 * Exposes MapEntryConverter.convert as setX through a shared INSTANCE.
 */
package app.tango.o;

import java.util.Map;

final class EntryKeyMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final EntryKeyMapper INSTANCE = new EntryKeyMapper();

    @Override // com.welrorel.protection.functional.shouldOverrideKeyEvent
    public final Object setX(Object obj) {
        // An argument that is not a Map.Entry fails here with ClassCastException.
        return MapEntryConverter.convert((Map.Entry) obj);
    }

    public EntryKeyMapper() {
    }
}
