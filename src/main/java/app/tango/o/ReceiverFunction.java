/*
 * Adapts ReceiverMapper.map to the library's single-method setY interface, casting the argument to
 * Receiver first.
 */
package app.tango.o;

final class ReceiverFunction implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final ReceiverFunction INSTANCE = new ReceiverFunction();

    public ReceiverFunction() {
    }

    @Override
    public final Object setY(Object obj) {
        return ReceiverMapper.map((Receiver) obj);
    }
}
