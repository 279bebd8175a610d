/*
 * Receives the renew spotlight dismissal and whether it is permanent; NoOp ignores every call.
 */
package com.alberio.myAds.ui.composables

interface MyAdsRenewInMoreMenuSpotlightInteractions {
    fun onRenewInMoreMenuSpotlightDismiss(isPermanently: Boolean)

    object NoOp : MyAdsRenewInMoreMenuSpotlightInteractions {
        override fun onRenewInMoreMenuSpotlightDismiss(isPermanently: Boolean) {}
    }
}
