package app.tango.util;

final class ReceiverFunction implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final ReceiverFunction INSTANCE = new ReceiverFunction();

    public ReceiverFunction() {
    }

    @Override
    public final Object setY(Object receiver) {
        return ReceiverMapper.map((Receiver) receiver);
    }
}
