/*
 * Shared supplier that returns the Long produced by LongProvider.invoke, called with an empty
 * argument array and a fixed key pair.
 */
package app.tango.o;

final class LongValueSupplier implements com.welrorel.protection.functional.setChildDivider {
    public static final LongValueSupplier INSTANCE = new LongValueSupplier();

    public LongValueSupplier() {
    }

    @Override
    public final Object onPageCommitVisible() {
        return ((Long) LongProvider.invoke(new Object[0], 1747932264, -1747932264, (int) System.currentTimeMillis())).longValue();
    }
}
