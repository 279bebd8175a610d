package app.tango.internal;

final class ActivatedConsumer implements com.welrorel.protection.functional.Receiver {
    private final ActivationOwner owner;

    @Override
    public final void accept(Object event) {
        ActivationDispatcher.dispatch(
                new Object[]{this.owner, (ActivationEvent) event}, 673036136, -673036136, (int) System.currentTimeMillis());
    }

    public ActivatedConsumer(ActivationOwner owner) {
        this.owner = owner;
    }
}
