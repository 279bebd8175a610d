/*
 * Turns an AdDetail and an optional BannerType into the DetailSummaryItemViewModel shown at the
 * top of the ad detail screen. map is the only public entry point, and it fills each field from a
 * private helper: the price and its fallback text, the posted-at label, the banner and a list of
 * summary extras. The extras list is chosen by kind of ad, with demand ads checked before the job,
 * motor and real-estate categories. Motor and real-estate extras are filtered and ordered against
 * the sets in AdParamsInDetail. Labels come from StringResourcesRepository, mileage is formatted
 * with the injected Locale, and banner images come from AdDetailBannerFeatureFlag.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dateAgo
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.type
import com.alberio.ad.isJobCategory
import com.alberio.ad.isMotorCategory
import com.alberio.ad.isRealEstateCategory
import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder
import com.alberio.core.android.extensions.formatQuantity
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.sorting.sortWithSet
import com.alberio.experiments.featureFlags.AdDetailBannerFeatureFlag
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.AdExtraViewModel
import com.alberio.features.addetail.viewmodel.BannerType
import com.alberio.features.addetail.viewmodel.DetailBannerViewModel
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel
import java.util.Locale

class DetailSummaryViewModelMapper(
    private val stringResourcesRepository: StringResourcesRepository,
    private val adLocationLabelBuilder: AdLocationLabelBuilder,
    private val locale: Locale,
    private val adDetailBannerFeatureFlag: AdDetailBannerFeatureFlag
) {

    /**
     * A null banner type yields no banner and leaves showPaymentBanner false.
     */
    fun map(adDetail: AdDetail, bannerType: BannerType?) = DetailSummaryItemViewModel(
        price = getAdPrice(adDetail),
        financedPrice = adDetail.financedPrice.takeIf { it != "0 €" },
        isVatIncluded = adDetail.isVatIncluded,
        alternativeToPrice = getAlternativeToPriceText(adDetail),
        title = adDetail.title,
        timesListed = adDetail.statistics?.listings?.formatStatisticsNumber(),
        timesFavorite = adDetail.statistics?.favorites?.formatStatisticsNumber(),
        highlighted = adDetail.isHighlighted,
        postedAt = buildPostedAt(adDetail),
        location = adLocationLabelBuilder.map(adDetail),
        mainAdExtras = buildAdExtras(adDetail),
        photos = adDetail.photos,
        isReserved = adDetail.isReserved,
        isCertified = adDetail.isCertified,
        showPaymentBanner = bannerType == BannerType.MA_EXPRESS,
        isProfessionalSeller = adDetail.isProfessionalSeller,
        banner = buildDetailBannerViewModel(bannerType),
        showSliderCTA = adDetail.isShippableMaExpress
    )

    /**
     * Appends the ad-type extra after whatever the sequence already holds, so on the misc path it
     * lands after the seller-type extra.
     */
    private fun addAdType(adExtras: Sequence<AdExtraViewModel>, adDetail: AdDetail) =
        adExtras.plus(getAdTypeExtra(adDetail))

    private fun getAdTypeExtra(adDetail: AdDetail) = AdExtraViewModel(
        extraName = stringResourcesRepository.get(R.string.label_ad_type),
        extraValue = adDetail.type.toString()
    )

    /**
     * Appends the seller-type extra at the end of the given sequence, using adDetail.seller as its
     * value; the motor and real-estate paths sort it afterwards together with the other extras.
     */
    private fun addSellerTypeIfPresent(adExtras: Sequence<AdExtraViewModel>, adDetail: AdDetail) =
        adExtras.plus(getSellerTypeExtra(adDetail))

    private fun getSellerTypeExtra(adDetail: AdDetail) = AdExtraViewModel(
        extraName = stringResourcesRepository.get(R.string.label_seller_type),
        extraValue = adDetail.seller
    )

    /**
     * Highlighted ads get no posted-at label at all, even when an update date exists.
     */
    private fun buildPostedAt(adDetail: AdDetail) =
        if (adDetail.isHighlighted) {
            null
        } else {
            postedAtWithDate(adDetail)
        }

    /**
     * Only the presence of info.updateDate is checked here; dateAgo builds the text from the ad
     * and receives the localized posted-time label.
     */
    private fun postedAtWithDate(adDetail: AdDetail) = if (adDetail.info.updateDate == null) {
        null
    } else {
        adDetail.dateAgo(
            stringResourcesRepository.get(R.string.label_posted_time)
        )
    }

    /**
     * Hides the price for job ads and for ads whose cash value is exactly 0, while a null cash
     * value still shows adDetail.price. For example, cash 0 gives a null price, and
     * getAlternativeToPriceText then supplies the category instead.
     */
    private fun getAdPrice(adDetail: AdDetail) =
        if (adDetail.isJobCategory || adDetail.info.price?.cash?.value == 0) {
            null
        } else {
            adDetail.price
        }

    /**
     * Shows the uppercased category when the cash value is 0 or missing, and a missing value
     * includes a null price or a null cash object. A non-job ad with a null cash value therefore
     * gets both a price and this text, while a job ad with a positive cash value gets neither.
     */
    private fun getAlternativeToPriceText(adDetail: AdDetail) =
        if (adDetail.info.price?.cash?.value == 0 || adDetail.info.price?.cash?.value == null) {
            adDetail.category.uppercase()
        } else {
            null
        }

    private fun buildAdExtras(adDetail: AdDetail): List<AdExtraViewModel> {
        // Branch order matters: a demand ad in the motor category takes the first branch and gets
        // only the ad-type extra.
        return when {
            adDetail.isDemand -> buildAdExtrasForDemand(adDetail)
            adDetail.isJobCategory -> buildAdExtrasForJobAd(adDetail)
            adDetail.isMotorCategory -> buildAdExtrasForMotorAd(adDetail)
            adDetail.isRealEstateCategory -> buildAdExtrasForRealState(adDetail)
            else -> buildAdExtrasForMisc(adDetail)
        }
    }

    private fun buildAdExtrasForDemand(adDetail: AdDetail) = listOf(getAdTypeExtra(adDetail))

    private fun buildAdExtrasForJobAd(adDetail: AdDetail) = listOf(getAdTypeExtra(adDetail))

    /**
     * Starts from an empty sequence, so misc ads get exactly two extras, seller type first and
     * then ad type.
     */
    private fun buildAdExtrasForMisc(adDetail: AdDetail) =
        addAdType(
            addSellerTypeIfPresent(emptySequence(), adDetail),
            adDetail
        ).toList()

    private fun buildAdExtrasForMotorAd(adDetail: AdDetail): List<AdExtraViewModel> {
        // A "garantía" extra, matched exactly on its formatted name, switches to a fixed unsorted
        // list of three items: ad type, that extra, then seller type.
        val warrantyParam = adDetail.extras.find {
            it.field.formatted == "garantía"
        }
        // Without that extra, only attributes whose formatted name is in summaryAdParamsForMotor
        // are kept, and the kms value is reformatted. The seller-type extra is then appended, and
        // sortWithSet orders the whole sequence by extraName against that same set.
        val extras = warrantyParam?.let {
            buildAdExtrasForProCarAd(
                adDetail,
                warrantyParam.field.formatted,
                warrantyParam.value.formatted
            )
        } ?: addSellerTypeIfPresent(
            adDetail.extras.asSequence()
                .filter { it.isMotorSummaryParam() }
                .mapIndexed { index, it -> createMotorExtra(index, it) },
            adDetail
        )
            .sortWithSet(AdParamsInDetail.summaryAdParamsForMotor, AdExtraViewModel::extraName)
            .toList()

        return extras
    }

    private fun buildAdExtrasForProCarAd(adDetail: AdDetail, name: String, value: String) =
        listOf(
            getAdTypeExtra(adDetail),
            AdExtraViewModel(
                extraName = name,
                extraValue = value
            ),
            getSellerTypeExtra(adDetail)
        )

    /**
     * Field names are lowercased both for the filter and for extraName, so the sort keys line up
     * with adParamsInSummaryForRealEstate whatever the case of the incoming names.
     */
    private fun buildAdExtrasForRealState(adDetail: AdDetail) =
        addSellerTypeIfPresent(
            adDetail.extras
                .asSequence()
                .filter { it.isRealStateSummaryParam() }
                .map { it.toRealStateExtra() },
            adDetail
        )
            .sortWithSet(AdParamsInDetail.adParamsInSummaryForRealEstate, AdExtraViewModel::extraName)
            .toList()

    /**
     * Unlike the real-estate check, this match is case-sensitive on the formatted field name.
     */
    private fun Attribute.isMotorSummaryParam() =
        AdParamsInDetail.summaryAdParamsForMotor.contains(field.formatted)

    private fun Attribute.isRealStateSummaryParam() =
        AdParamsInDetail.adParamsInSummaryForRealEstate.contains(field.formatted.lowercase())

    private fun Attribute.toRealStateExtra() = AdExtraViewModel(
        extraName = field.formatted.lowercase(),
        extraValue = value.formatted
    )

    private fun buildDetailBannerViewModel(type: BannerType?): DetailBannerViewModel? {
        // Both URLs are copied into locals so that the null checks below smart-cast them to
        // non-null; properties read from another object would not smart-cast.
        val portraitBannerUrl = adDetailBannerFeatureFlag.portraitBannerUrl
        val landscapeBannerUrl = adDetailBannerFeatureFlag.landscapeBannerUrl

        // QUALAVIK wins first; MA_EXPRESS gets the image banner only when both URLs are set,
        // else the payment and delivery banner.
        return when {
            type == BannerType.QUALAVIK -> {
                DetailBannerViewModel.QualavikBanner
            }
            type == BannerType.MA_EXPRESS && portraitBannerUrl != null && landscapeBannerUrl != null -> {
                DetailBannerViewModel.ImageBanner(
                    portraitBannerUrl,
                    landscapeBannerUrl,
                    adDetailBannerFeatureFlag.link
                )
            }
            type == BannerType.MA_EXPRESS -> {
                DetailBannerViewModel.PaymentAndDeliveryBanner
            }
            else -> null
        }
    }

    private fun createMotorExtra(index: Int, attr: Attribute) = AdExtraViewModel(
        extraName = attr.field.formatted,
        extraValue = mapAdExtraValue(attr.field.formatted, attr.value.formatted)
    )

    private fun mapAdExtraValue(attrName: String, attrValue: String) = when {
        attrName == KILOMETERS_AD_PARAM -> mapMileageValue(attrValue)
        else -> attrValue
    }

    /**
     * Keeps only the digits and formats the number with the injected locale. If the digits don't
     * parse as an Int, for example because they exceed Int range, the raw value is returned
     * unchanged. For example, "120.000 km" becomes 120000 before formatting.
     */
    private fun mapMileageValue(value: String): String {
        val mileage = value.filter { it.isDigit() }.toIntOrNull()
        return mileage?.run {
            formatQuantity(locale)
        } ?: value
    }

    private companion object {
        /**
         * Compared exactly with the formatted field name in mapAdExtraValue, so only an attribute
         * with exactly this name gets mileage formatting.
         */
        const val KILOMETERS_AD_PARAM = "kms"
    }
}
