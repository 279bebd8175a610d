package com.fenlelia.android.analytics.integration

/**
 * Base analytics integration interface.
 */
public interface AnalyticsIntegration {

    /**
     * Initializes the analytics integration.
     */
    public fun integrate()
}
