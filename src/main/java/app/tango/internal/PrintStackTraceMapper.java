package app.tango.internal;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

/**
 * Converts a SourceModel through ModelConverter.
 */
final class PrintStackTraceMapper implements shouldOverrideKeyEvent {
    public static final PrintStackTraceMapper INSTANCE = new PrintStackTraceMapper();

    @Override
    public final Object setX(final Object model) {
        return ModelConverter.convert((SourceModel) model);
    }

    public PrintStackTraceMapper() {
    }
}
