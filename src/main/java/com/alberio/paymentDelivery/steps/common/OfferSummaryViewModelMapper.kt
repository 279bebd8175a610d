/*
 * Builds the offer summary screen model from the ad, offer price, shipping, fee, discount and
 * counterpart profile. The public map call delegates to the ad mapper and to three private
 * helpers, each keyed on whether the viewer is the buyer. Messages pick buyer or seller labels,
 * prices compute signed amounts and a total, and the profile falls back to anonymous, zero or
 * false defaults. Only the price helper uses the string repository, to format the original
 * shipping cost text.
 */
package com.alberio.paymentDelivery.steps.common

import com.alberio.core.android.extensions.falseIfNull
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.paymentDelivery.R
import com.alberio.profile.data.PublicProfile

class OfferSummaryViewModelMapper(private val stringResourcesRepository: StringResourcesRepository) {

    private fun mapMessages(isBuyer: Boolean): OfferSummaryMessagesViewModel =
        OfferSummaryMessagesViewModel(
            shipping = when {
                isBuyer -> R.string.payment_delivery_offer_buyer_shipping_cost
                else -> R.string.payment_delivery_offer_seller_shipping_cost
            }.toTextValue(),
            total = when {
                isBuyer -> R.string.offer_summary_view_buyer_total
                else -> R.string.offer_summary_view_seller_total
            }.toTextValue()
        )

    private fun mapPrices(
        isBuyer: Boolean,
        shippingCost: Float?,
        originalShippingCost: Float?,
        commission: Float,
        offerPrice: Float,
        discount: Discount?
    ): OfferSummaryPriceValuesViewModel {
        val formattedShippingCost = R.string.payment_delivery_offer_free_label.toTextValue()
        val formattedCommission = R.string.payment_delivery_offer_included_label.toTextValue()
        // Only the buyer pays the commission; for the seller it counts as zero, so the fee row
        // later falls back to the included label.
        val buyerCommission = if (isBuyer) commission else 0F
        // The seller sees the shipping cost as a deduction
        val buyerShipping = when {
            isBuyer -> shippingCost
            else ->
                shippingCost?.unaryMinus()
        }
        // A missing discount adds nothing; a present one is added with its own sign, so a value of
        // -10 lowers the total by 10.
        val buyerDiscount = discount?.value ?: 0F

        // Example: offer 100, shipping 5, commission 3 and no discount give 108 for the buyer and
        // 95 for the seller, whose shipping is negated and commission zeroed.
        val totalPrice = offerPrice
            .plus(buyerShipping ?: 0F)
            .plus(buyerCommission)
            .plus(buyerDiscount)
        // Only shown when the current shipping cost is lower than the original one
        val formattedOriginalCost = originalShippingCost?.let { originalCost ->
            if (shippingCost != null && shippingCost < originalCost) {
                // For the seller the original cost is negated to match the deducted shipping,
                // while the buyer sees it positive; for example, seller, shipping 3 and original 5
                // build the text from -5.
                originalCost.takeIf { !isBuyer }?.unaryMinus() ?: originalCost
            } else {
                null
            }?.toFormattedPrice()?.let {
                stringResourcesRepository.get(R.string.ad_offer_view_original_price, it)
            }
        }?.toTextValue()
        return OfferSummaryPriceValuesViewModel(
            shippingCostValue = when (buyerShipping) {
                null -> null
                // A null shipping cost leaves the value null, while exactly zero shows the free
                // label instead of a formatted price.
                0F -> formattedShippingCost
                else -> buyerShipping.toFormattedPrice().toTextValue()
            },
            feeValue = buyerCommission.toFormattedPrice()
                ?.toTextValue()
                ?.takeIf { buyerCommission > 0F } ?: formattedCommission,
            totalPriceValue = totalPrice.toFormattedPrice().toTextValue(),
            originalShippingCostValue = formattedOriginalCost
        )
    }

    private fun mapProfile(profile: PublicProfile?): OfferSummaryProfile =
        OfferSummaryProfile(
            name = profile?.name?.toTextValue() ?: R.string.label_anonymous.toTextValue(),
            image = profile?.image,
            isUserVerified = profile?.isEmailVerified.falseIfNull(),
            ratingScore = profile?.rating?.score ?: 0F,
            numberOfReviews = profile?.rating?.numberOfReviews ?: 0,
            isOnline = profile?.isOnline.falseIfNull()
        )

    @SuppressWarnings("LongParameterList")
    fun map(
        summaryAdInfo: SummaryAdInfo,
        offerPrice: Float,
        shippingCost: Float?,
        originalShippingCost: Float?,
        fee: Float,
        isBuyer: Boolean,
        profile: PublicProfile?,
        discount: Discount?
    ): OfferSummaryViewModel {
        // The ad model receives the offer price as its offer value, kept separate from the ad's
        // own listed price.
        return OfferSummaryViewModel(
            ad = SummaryAdViewModelMapper.map(summaryAdInfo, offerPrice),
            priceValues = mapPrices(
                isBuyer,
                shippingCost,
                originalShippingCost,
                fee,
                offerPrice,
                discount
            ),
            messagesViewModel = mapMessages(isBuyer),
            profile = mapProfile(profile),
            isBuyer = isBuyer,
            discount = discount
        )
    }
}
