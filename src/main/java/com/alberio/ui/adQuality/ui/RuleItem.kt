/*
 * Describes each ad quality rule as a subtype that fixes its advice and fulfillment string
 * resources and carries whether the rule is met. Title, Description and Price add a lower and an
 * upper bound alongside the flag, while Photo and ProductState carry the flag alone.
 */
package com.alberio.ui.adQuality.ui

import androidx.annotation.StringRes

import com.alberio.components.ui.R

/**
 * isFulfilled is open so each data subclass redeclares it in its own constructor, which puts it
 * into that subclass's equals, hashCode and copy.
 */
sealed class RuleItem(
    open val isFulfilled: Boolean,
    @StringRes val advice: Int,
    @StringRes val fulfillment: Int
) {
    data class Photo(
        override val isFulfilled: Boolean
    ) : RuleItem(
        isFulfilled,
        R.string.ad_quality_summary_bottom_sheet_items_photo_counter_advice,
        R.string.ad_quality_summary_bottom_sheet_items_photo_counter_fulfillment
    )

    /**
     * Bounds are stored as given; nothing here requires min to be at most max.
     */
    data class Title(
        override val isFulfilled: Boolean,
        val minCharsCounter: Int,
        val maxCharsCounter: Int
    ) : RuleItem(
        isFulfilled,
        R.string.ad_quality_summary_bottom_sheet_items_title_chars_counter_advice,
        R.string.ad_quality_summary_bottom_sheet_items_title_chars_counter_fulfillment
    )

    data class Description(
        override val isFulfilled: Boolean,
        val minCharsCounter: Int,
        val maxCharsCounter: Int
    ) : RuleItem(
        isFulfilled,
        R.string.ad_quality_summary_bottom_sheet_items_description_chars_counter_advice,
        R.string.ad_quality_summary_bottom_sheet_items_description_chars_counter_fulfillment
    )

    /**
     * Price bounds are Ints, so only whole amounts fit this rule.
     */
    data class Price(
        override val isFulfilled: Boolean,
        val minPrice: Int,
        val maxPrice: Int
    ) : RuleItem(
        isFulfilled,
        R.string.ad_quality_summary_bottom_sheet_items_price_between_advice,
        R.string.ad_quality_summary_bottom_sheet_items_price_between_fulfillment
    )

    data class ProductState(
        override val isFulfilled: Boolean
    ) : RuleItem(
        isFulfilled,
        R.string.ad_quality_summary_bottom_sheet_items_product_state_advice,
        R.string.ad_quality_summary_bottom_sheet_items_product_state_fulfillment
    )
}
