/*
 * Two origins for the progress-bar view, each mapped to a label string.
 */
package com.alberio.tracking.events.publish

enum class AdQualityProgressBarViewedHitOrigin(val label: String) {

    AD_POST("ad post"),
    MY_ACCOUNT("my account")
}
