/*
 * A single-argument adapter singleton that casts its argument to String and returns
 * ResponseSteps.fromText on it; a non-String argument fails the cast.
 */
package app.tango.protection;

final class TextStepFunction extends java.lang.Object implements com.welrorel.protection.functional.shouldOverrideKeyEvent

{
    public static final TextStepFunction INSTANCE;

    static {
        INSTANCE = new TextStepFunction();
    }

    public TextStepFunction() {
        super();
    }

    @Override
    public final Object setX(Object text) {
        return ResponseSteps.fromText(((String)text));
    }
}
