package app.tango.protection;

final class ValueReceiver implements com.welrorel.protection.functional.Receiver {
  private final Controller controller;

  public ValueReceiver(Controller controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object value) {
    ValueHandler.handle(this.controller, (com.welrorel.protection.model.setFilterTouchesWhenObscured) value);
  }
}
