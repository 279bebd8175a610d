package app.tango.protection;

final class ModelReceiver implements com.welrorel.protection.functional.Receiver {
    private final ReceiverBuilder receiverBuilder;

    public ModelReceiver(ReceiverBuilder receiverBuilder) {
        this.receiverBuilder = receiverBuilder;
    }

    @Override
    public final void accept(Object value) {
        ModelHandlers.handle(this.receiverBuilder, (com.welrorel.protection.model.setTextAlignment) value);
    }
}
