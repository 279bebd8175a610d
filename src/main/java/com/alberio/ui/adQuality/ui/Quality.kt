/*
 * Four fixed quality tiers, each pairing a label resource with a fraction.
 */
package com.alberio.ui.adQuality.ui

import androidx.annotation.StringRes

import com.alberio.components.ui.R

/**
 * percent runs from 0.25 to 1 in quarter steps, not from 0 to 100.
 */
sealed class Quality(@StringRes val label: Int, val percent: Float) {
    data object Excellent : Quality(R.string.ad_quality_excelent, 1f)
    data object High : Quality(R.string.ad_quality_high, 0.75f)
    data object Medium : Quality(R.string.ad_quality_medium, 0.5f)
    data object Low : Quality(R.string.ad_quality_low, 0.25f)
}
