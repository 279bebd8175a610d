/*
 * Builds the card view model that an ad list shows for one ad, gathering its labels from the
 * injected builders and a certificated-label feature flag. The flag is read once and cached. `map`
 * chooses between the carousel and regular params builder, derives payment and delivery status
 * from the shipping type, and derives edit state from the ad's editable data. Display switches
 * from callers, such as favorite button, stateless mode and previous price, are copied into the
 * card.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ad.Ad
import com.alberio.ad.Editable
import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.isJobCategory
import com.alberio.ads.R
import com.alberio.core.android.extensions.toTextValue
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.experiments.featureFlags.SearchResultsCertificatedLabelFeatureFlag
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus

class AdToAdCardViewModelMapper(
    private val adLocationLabelBuilder: AdLocationLabelBuilder,
    private val adParamsLabelBuilder: AdParamsLabelBuilder,
    private val adCarouselParamsLabelBuilder: AdCarouselParamsLabelBuilder,
    private val adJobTypeLabelBuilder: AdJobTypeLabelBuilder,
    private val adPostedDateLabelBuilder: AdPostedDateLabelBuilder,
    private val searchResultsCertificatedLabelFeatureFlag: SearchResultsCertificatedLabelFeatureFlag
) {
    companion object {
        const val WARRANTY_FIELD_NAME = "warranty"
    }

    /**
     * The flag is evaluated on first use and then cached for the life of this mapper instance, so
     * a later change to the flag is not seen by an existing mapper.
     */
    private val showCertificatedLabelOnInfoSection: Boolean by lazy {
        searchResultsCertificatedLabelFeatureFlag.isEnabled()
    }

    /**
     * Only `Ad` instances carry editability data; every other `AdDefinition` yields null, which
     * `map` treats as editable.
     */
    private fun getEditable(adDefinition: AdDefinition): Editable? {
        return when (adDefinition) {
            is Ad -> adDefinition.editable
            else -> null
        }
    }

    /**
     * Every shipping type except UNAVAILABLE counts as available and gets the express label.
     */
    private fun getPaymentAndDeliveryStatus(shippingServiceType: ShippingServiceType): PaymentAndDeliveryStatus {
        return when (shippingServiceType) {
            ShippingServiceType.UNAVAILABLE -> PaymentAndDeliveryStatus.Unavailable
            else -> PaymentAndDeliveryStatus.Available(
                text = R.string.ma_express_label.toTextValue()
            )
        }
    }

    /**
     * `isCarouselCard` only picks which params label builder runs, and `showPreviousPrice` gates
     * whether the ad's previous price is copied.
     */
    fun map(
        ad: AdDefinition,
        shippingServiceType: ShippingServiceType,
        isFavorite: Boolean,
        isCarouselCard: Boolean = false,
        isStateless: Boolean = false,
        showFavoriteButton: Boolean = true,
        showPreviousPrice: Boolean = false
    ): AdCardViewModel {
        // A financed price of exactly "0 €" becomes null, but any other spelling such as "0€"
        // passes through. The card is editable only when `getEditable` returns null, and in that
        // case the message is null too. `jobType` is set only for job-category ads, built from
        // `isDemand`.
        return AdCardViewModel(
            adId = ad.id,
            photo = ad.photos.firstOrNull(),
            photoCount = ad.photos.size,
            adInfo = AdCardInfoViewModel(
                title = ad.title,
                date = adPostedDateLabelBuilder.build(ad),
                location = adLocationLabelBuilder.map(ad),
                price = ad.price,
                financedPrice = ad.financedPrice.takeIf { it != "0 €" },
                isVatIncluded = ad.isVatIncluded,
                isCertified = ad.isCertified,
                detail = if (isCarouselCard)
                    adCarouselParamsLabelBuilder.build(ad)
                else
                    adParamsLabelBuilder.build(ad),
                isProfessionalSeller = ad.isProfessionalSeller,
                isHighlighted = ad.isHighlighted,
                isNew = ad.isNew,
                false,
                isTopOfTheDay = ad.isTopOfTheDay(),
                isReserved = ad.isReserved,
                paymentAndDeliveryStatus = getPaymentAndDeliveryStatus(shippingServiceType),
                isFavorite = isFavorite,
                hasPhone = ad.hasPhone,
                false,
                false,
                adJobType = if (ad.isJobCategory()) adJobTypeLabelBuilder.build(ad.isDemand) else null,
                isEditable = getEditable(ad) == null,
                isEditableReason = getEditable(ad)?.reason,
                showFavoriteButton = showFavoriteButton,
                isStateless = isStateless,
                previousPrice = if (showPreviousPrice) ad.previousPrice else null
            )
        )
    }
}
