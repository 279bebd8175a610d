/*
 * Each reservation state of a card carries a string resource for its label and a drawable resource
 * for its icon.
 */
package com.alberio.myAds.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alberio.ads.R

sealed class MyAdCardReservationStatus(
    @StringRes
    val textResId: Int,
    @DrawableRes
    val iconResId: Int
) {

    object Reserved : MyAdCardReservationStatus(
        R.string.my_ads_ad_card_label_status_reserved,
        R.drawable.ic_reserve_v3
    )

    object Active : MyAdCardReservationStatus(
        R.string.my_ads_ad_card_label_status_active,
        R.drawable.ic_check_circle
    )

    /**
     * Uses the same text and icon as Active, so ads with no reservation state look the same as
     * released ones.
     */
    object None : MyAdCardReservationStatus(
        R.string.my_ads_ad_card_label_status_active,
        R.drawable.ic_check_circle
    )
}
