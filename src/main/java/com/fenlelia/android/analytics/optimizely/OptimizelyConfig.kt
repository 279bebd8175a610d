package com.fenlelia.android.analytics.optimizely

/**
 * This data class holds data related to the Optimizely Integration.
 *
 * @param apiKey Optimizely project API key.
 * @param isDebugBuild `true` if is debug build, `false` otherwise.
 */
public data class OptimizelyConfig(val apiKey: String, val isDebugBuild: Boolean)
