/*
 * Declares an empty interface with no methods or constants.
 */
package com.segment.analytics.android.integrations.appboy;

public interface TraitsCache {}
