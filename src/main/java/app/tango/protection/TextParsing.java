package app.tango.protection;

/**
 * Parses a String value with TextParser.parse. Any other type fails the cast.
 */
final class TextParsing implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final TextParsing instance = new TextParsing();

    public TextParsing() {}

    @Override
    public final Object setX(Object value) {
        return TextParser.parse((String) value);
    }
}
