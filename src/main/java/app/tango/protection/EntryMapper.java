package app.tango.protection;

import java.util.Map;

final class EntryMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
  public static final EntryMapper INSTANCE = new EntryMapper();

  public EntryMapper() {}

  @Override public final Object setX(Object header) {
    return MappedEntry.from((Map.Entry) header);
  }
}
