/*
 * Maps config strings to full-screen ad types and reports unknown strings to telemetry, except for
 * size codes.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.Telemetry

enum class FuseFullScreenAdType(val value: String) {
    INTERSTITIAL("interstitial"),
    APP_OPEN("app-open"),
    REWARDED("rewarded"),
    REWARDED_INTERSTITIAL("rewarded-interstitial");

    companion object {
        fun fromConfig(config: String, telemetry: Telemetry): FuseFullScreenAdType? {
            // Matching is exact and case-sensitive, so "app-open" gives APP_OPEN while "App-Open"
            // gives null.
            val result = entries.find { it.value == config }

            // Size codes such as "320x50" are not full-screen types and are not reported
            if (result == null && """^\d+x\d+${'$'}""".toRegex().matches(config)) {
                return null
            } else {
                // For a non-size unknown value such as "native", an exception is recorded and null
                // is returned.
                result ?: telemetry.recordException(
                    IllegalArgumentException("Unknown FullScreenAdTypeConfig: $config")
                )
                return result
            }
        }
    }
}
