/*
 * The dialog the my-ads screen has open: the phone call to an interested person (with the ad it
 * was opened for, once loaded), the notifications prompt for an ad, or the system notification
 * settings prompt.
 */
package com.alberio.myAds.viewModel

sealed class MyAdsDialog {
    data class PhoneCall(val adId: String? = null) : MyAdsDialog()
    data class EnableNotifications(val adId: String) : MyAdsDialog()
    data object EnableSettingsNotifications : MyAdsDialog()
}
