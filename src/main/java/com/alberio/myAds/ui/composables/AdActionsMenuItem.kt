/*
 * Fixed set of actions for an ad's bottom sheet menu: edit, delete, share and stats, each pairing
 * a label string with an icon.
 */
package com.alberio.myAds.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alberio.ads.R

/**
 * None of these objects pass a description, so descResId stays null.
 */
sealed class AdActionsMenuItem(
    @StringRes textResId: Int,
    @DrawableRes iconResId: Int
) : MABottomSheetMenuItem(textResId, iconResId) {
    object Edit : AdActionsMenuItem(R.string.my_ads_ad_actions_bottom_sheet_label_edit, R.drawable.ic_edit)

    object Delete : AdActionsMenuItem(R.string.my_ads_ad_actions_bottom_sheet_label_delete, R.drawable.ic_trash)

    object Share : AdActionsMenuItem(R.string.my_ads_ad_actions_bottom_sheet_label_share, R.drawable.ic_share_v2)

    object Stats : AdActionsMenuItem(R.string.my_ads_ad_actions_bottom_sheet_label_stats, R.drawable.ic_statistics_web)
}
