/*
 * Holds two ints fixed at construction and passes them, with each setX argument cast to isDaemon,
 * to Converters.fromModel, returning whatever that produces.
 */
package app.tango.protection;

final class ModelConversion implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    private final int first;
    private final int second;

    public ModelConversion(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object setX(Object value) {
        return Converters.fromModel(first, second,
                (com.welrorel.protection.model.isDaemon) value);
    }
}
