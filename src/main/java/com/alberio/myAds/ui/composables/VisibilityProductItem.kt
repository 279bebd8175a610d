/*
 * Models the visibility states an ad can show as a closed set of variants, each pairing a title
 * string, an icon drawable and a description string resource. Four variants are singletons that
 * leave extras null. Only Auctioned is a class, built per use with a non-null extras string.
 * Callers can therefore match the singletons by identity and read extras only from Auctioned.
 */
package com.alberio.myAds.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.ads.R

/**
 * extras defaults to null, so only a subclass that passes it explicitly carries a value.
 */
@StabilityInferred(parameters = 1)
sealed class VisibilityProductItem(
    @StringRes
    val titleResId: Int,
    @DrawableRes
    val iconResId: Int,
    @StringRes
    val descResId: Int,
    val extras: String? = null
) {

    @StabilityInferred(parameters = 1)
    object Highlight : VisibilityProductItem(
        titleResId = R.string.my_ads_visibility_product_bottom_sheet_label_status_highlight,
        iconResId = R.drawable.ic_highlight,
        descResId = R.string.my_ads_visibility_product_bottom_sheet_desc_status_highlight
    )

    /**
     * AutoRenew reuses Highlighted's title string and the shared highlight icon, so the two differ
     * only in descResId.
     */
    @StabilityInferred(parameters = 1)
    object AutoRenew : VisibilityProductItem(
        titleResId = R.string.my_ads_visibility_product_bottom_sheet_label_status_highlighted,
        iconResId = R.drawable.ic_highlight,
        descResId = R.string.my_ads_visibility_product_bottom_sheet_desc_status_autorenew
    )

    @StabilityInferred(parameters = 1)
    object Highlighted : VisibilityProductItem(
        titleResId = R.string.my_ads_visibility_product_bottom_sheet_label_status_highlighted,
        iconResId = R.drawable.ic_highlight,
        descResId = R.string.my_ads_visibility_product_bottom_sheet_desc_status_highlighted
    )

    @StabilityInferred(parameters = 1)
    object Auction : VisibilityProductItem(
        titleResId = R.string.my_ads_visibility_product_bottom_sheet_label_status_auction,
        iconResId = R.drawable.ic_bid,
        descResId = R.string.my_ads_visibility_product_bottom_sheet_desc_status_auction
    )

    /**
     * Auctioned is a plain class, not a data class, so two instances with equal extras are still
     * different objects under equals.
     */
    @StabilityInferred(parameters = 1)
    class Auctioned(
        extras: String
    ) : VisibilityProductItem(
        titleResId = R.string.my_ads_visibility_product_bottom_sheet_label_status_auctioned,
        iconResId = R.drawable.ic_bid,
        descResId = R.string.my_ads_visibility_product_bottom_sheet_desc_status_auctioned,
        extras = extras
    )
}
