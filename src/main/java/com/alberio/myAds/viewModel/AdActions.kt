/*
 * Ad action panel state: Hide keeps every base default with a null adId, while Show sets show and
 * carries the ad's flags.
 */
package com.alberio.myAds.viewModel

sealed class AdActions(
    val show: Boolean = false,
    val isEditable: Boolean = false,
    val paused: Boolean = false,
    val adId: String? = null
) {
    data object Hide : AdActions()
    class Show(adId: String, isEditable: Boolean, paused: Boolean) :
        AdActions(show = true, isEditable = isEditable, paused = paused, adId = adId)
}
