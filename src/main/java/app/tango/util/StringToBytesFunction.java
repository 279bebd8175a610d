package app.tango.util;

final class StringToBytesFunction implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final StringToBytesFunction INSTANCE = new StringToBytesFunction();

    public StringToBytesFunction() {
    }

    @Override
    public final Object setY(Object str) {
        return (byte[]) ByteEncoding.dispatch(new Object[]{(String) str}, -821447701, 821447702, (int) System.currentTimeMillis());
    }
}
