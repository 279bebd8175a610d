package app.tango.protection;

final class StringReceiver implements com.welrorel.protection.functional.Receiver {
    private final ReceiverBuilder receiverBuilder;

    public StringReceiver(ReceiverBuilder receiverBuilder) {
        this.receiverBuilder = receiverBuilder;
    }

    @Override
    public final void accept(Object value) {
        StringHandlers.handle(this.receiverBuilder, (String) value);
    }
}
