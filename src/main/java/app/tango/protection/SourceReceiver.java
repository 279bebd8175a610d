package app.tango.protection;

final class SourceReceiver implements com.welrorel.protection.functional.Receiver {
  private final Controller controller;

  public SourceReceiver(Controller controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object value) {
    SourceHandler.handle(this.controller, (com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled) value);
  }
}
