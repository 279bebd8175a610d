/*
 * Closed set of status choices for an ad's bottom sheet, active or reserved, each a label and an
 * icon without a description.
 */
package com.alberio.myAds.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alberio.ads.R

sealed class AdStatusMenuItem(
    @StringRes textResId: Int,
    @DrawableRes iconResId: Int
) : MABottomSheetMenuItem(textResId, iconResId) {
    object Active : AdStatusMenuItem(R.string.my_ads_ad_status_bottom_sheet_label_status_active, R.drawable.ic_check_circle)

    object Reserved : AdStatusMenuItem(R.string.my_ads_ad_status_bottom_sheet_label_status_reserved, R.drawable.ic_reserve_v3)
}
