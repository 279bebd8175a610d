/*
 * Casts each setX argument to setTextAlignment, wraps it in a one-element array for
 * LayoutProcessor.invoke with a fixed key pair and the current time as salt, and returns the
 * result cast to String.
 */
package app.tango.protection;

final class ModelTextConversion implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final ModelTextConversion instance = new ModelTextConversion();

    public ModelTextConversion() {}

    @Override
    public final Object setX(Object value) {
        return (String) LayoutProcessor.invoke(new Object[]{(com.welrorel.protection.model.setTextAlignment) value},
                -1027040070, 1027040073, (int) System.currentTimeMillis());
    }
}
