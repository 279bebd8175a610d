/*
 * Adapts GroupConverters.convert to the shouldOverrideKeyEvent callback by casting each setX
 * argument to GroupState; instance is a shared stateless object.
 */
package app.tango.protection;

final class GroupConversion implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final GroupConversion instance = new GroupConversion();

    public GroupConversion() {}

    @Override
    public final Object setX(Object value) {
        return GroupConverters.convert((GroupState) value);
    }
}
