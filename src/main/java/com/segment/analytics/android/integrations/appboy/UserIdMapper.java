package com.segment.analytics.android.integrations.appboy;

/**
 * Defines a class that is responsible for transforming user ID's as they are processed by the Appboy integration.
 */
public interface UserIdMapper {
}
