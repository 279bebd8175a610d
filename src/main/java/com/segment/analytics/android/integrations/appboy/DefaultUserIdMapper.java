package com.segment.analytics.android.integrations.appboy;

import androidx.annotation.Nullable;

/**
 * The default implementation of the {@link UserIdMapper} interface, which does no transformation of the user ID.
 */
public class DefaultUserIdMapper implements UserIdMapper {
  /**
   * Returns the id unchanged, so a null id stays null.
   */
  @Nullable public String transformUserId(@Nullable String userId) {
    return userId;
  }
}
