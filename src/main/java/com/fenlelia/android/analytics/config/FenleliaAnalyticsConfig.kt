/*
 * Configuration values for the analytics setup; platform and customProperties have defaults, and
 * the rest must be supplied.
 */
package com.fenlelia.android.analytics.config

data class FenleliaAnalyticsConfig(
    val segmentApiKey: String,
    val site: String,
    val isDebugBuild: Boolean,
    val defaultVertical: Vertical,
    val platform: String = "app android",
    val customProperties: Map<String, Any> = emptyMap(),
)
