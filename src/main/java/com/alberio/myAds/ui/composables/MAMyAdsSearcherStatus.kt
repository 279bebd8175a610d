/*
 * Models the search status line: idle, loading, or found with a total count.
 */
package com.alberio.myAds.ui.composables

sealed class MAMyAdsSearcherStatus {
    object Idle : MAMyAdsSearcherStatus()
    object Loading : MAMyAdsSearcherStatus()
    class Found(val total: Int) : MAMyAdsSearcherStatus()
}
