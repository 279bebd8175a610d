package app.tango.protection;

final class NameMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final NameMapper INSTANCE = new NameMapper();

    public NameMapper() {
    }

    @Override
    public final Object setX(Object obj) {
        return NameMappings.map((String) obj);
    }
}
