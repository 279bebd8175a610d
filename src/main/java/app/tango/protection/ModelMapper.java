package app.tango.protection;

final class ModelMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
  public static final ModelMapper INSTANCE = new ModelMapper();

  public ModelMapper() {}

  @Override public final Object setX(Object thread) {
    return MappedModel.from((com.welrorel.protection.model.getSystemResourceAsStream) thread);
  }
}
