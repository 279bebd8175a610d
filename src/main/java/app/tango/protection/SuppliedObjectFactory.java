package app.tango.protection;

final class SuppliedObjectFactory implements com.welrorel.protection.functional.setChildDivider {
  public static final SuppliedObjectFactory INSTANCE = new SuppliedObjectFactory();

  public SuppliedObjectFactory() {}

  @Override public final Object onPageCommitVisible() {
    return new SuppliedObject();
  }
}
