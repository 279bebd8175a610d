/*
 * Builds the summary block of the ad detail screen from an AdDetail and an optional banner type,
 * as a photo container and an info container. The banner type drives both the slider
 * call-to-action and the banner model. Extras are split by raw field key. Real-estate keys whose
 * raw value is yes become icon extras in reExtras. The remaining extras, minus an exclusion list,
 * become main extras: icons for the environmental label and the energy certificate, and text for
 * everything else. Icons come from the companion lookup maps, and values with no match are
 * dropped.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.isJobCategory
import com.alberio.adListCommon.viewModel.mapper.AdJobTypeLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.experiments.featureFlags.AdDetailBannerFeatureFlag
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.BannerType
import com.alberio.features.addetail.viewmodel.NewAdExtraState
import com.alberio.features.addetail.viewmodel.NewAdExtraState.IconAdExtra
import com.alberio.features.addetail.viewmodel.NewAdExtraState.TextAdExtra
import com.alberio.features.addetail.viewmodel.NewDetailSummaryInfoContainerState
import com.alberio.features.addetail.viewmodel.NewDetailSummaryInfoPriceState
import com.alberio.features.addetail.viewmodel.NewDetailSummaryInfoTitleState
import com.alberio.features.addetail.viewmodel.NewDetailSummaryPhotoBadgesState
import com.alberio.features.addetail.viewmodel.NewDetailSummaryPhotoContainerState
import com.alberio.features.addetail.viewmodel.NewDetailSummaryState
import com.alberio.features.addetail.viewmodel.DetailBannerViewModel

internal class NewDetailSummaryViewModelMapper(
    private val adLocationLabelBuilder: AdLocationLabelBuilder,
    private val adDetailBannerFeatureFlag: AdDetailBannerFeatureFlag,
    private val adJobTypeLabelBuilder: AdJobTypeLabelBuilder
) {

    fun map(adDetail: AdDetail, bannerType: BannerType?): NewDetailSummaryState {
        return NewDetailSummaryState(
            photoContainer = buildPhotoContainerState(
                adDetail = adDetail,
                bannerType = bannerType
            ),
            infoContainer = buildInfoContainerState(
                adDetail = adDetail,
                bannerType = bannerType
            )
        )
    }

    private fun buildPhotoContainerState(
        adDetail: AdDetail,
        bannerType: BannerType?
    ): NewDetailSummaryPhotoContainerState {
        // showSliderCTA is true only for the MA_EXPRESS banner type, and a null banner type gives
        // false.
        return NewDetailSummaryPhotoContainerState(
            photos = adDetail.photos,
            showSliderCTA = bannerType == BannerType.MA_EXPRESS,
            badges = buildPhotoBadgesState(
                adDetail = adDetail
            )
        )
    }

    private fun buildInfoContainerState(
        adDetail: AdDetail,
        bannerType: BannerType?
    ): NewDetailSummaryInfoContainerState {
        return NewDetailSummaryInfoContainerState(
            title = buildInfoTitleState(
                adDetail = adDetail
            ),
            price = buildInfoPriceState(
                adDetail = adDetail
            ),
            location = adLocationLabelBuilder.map(adDetail),
            banner = bannerType?.let {
                // The builder reads the banner URLs and link from the feature flag on each call,
                // so flag changes show up on the next map.
                it.buildDetailBannerViewModel(adDetailBannerFeatureFlag)
            },
            mainExtras = buildMainExtras(adDetail),
            reExtras = buildReExtras(adDetail)
        )
    }

    private fun buildInfoTitleState(
        adDetail: AdDetail
    ): NewDetailSummaryInfoTitleState {
        // Only job-category ads get a job label, with isDemand choosing which label; all other ads
        // pass null.
        val jobSummaryLabel =
            if (adDetail.isJobCategory()) adJobTypeLabelBuilder.build(adDetail.isDemand) else null

        return NewDetailSummaryInfoTitleState(jobSummaryLabel, adDetail.title)
    }

    private fun buildInfoPriceState(adDetail: AdDetail): NewDetailSummaryInfoPriceState? {
        // The whole price block is null whenever getAdPrice returns null, which happens for job
        // ads and free ads, so no financed price, VAT or shipping flag is shown for them.
        return adDetail.getAdPrice()?.let { price ->
            NewDetailSummaryInfoPriceState(
                price = price,
                financedPrice = adDetail.financedPrice.takeIf { it != "0 \u20ac" },
                isVatIncluded = adDetail.isVatIncluded,
                isShippable = adDetail.getShippingServiceType() != ShippingServiceType.UNAVAILABLE
            )
        }
    }

    private fun buildMainExtras(adDetail: AdDetail): List<NewAdExtraState> {
        return adDetail.extras
            .filterNot { it.field.raw in excludedMainExtras }
            .filter {
                // A real-estate key stays in this list only when its value is not yes, so a
                // terrace marked "No" shows as text while "Yes" moves to buildReExtras; every
                // other key passes.
                !realEstateExtras.keys.contains(it.field.raw) ||
                    it.value.raw.lowercase() != YES
            }
            .mapNotNull {
                // Environmental label and energy certificate values that have no icon return null
                // and are dropped by mapNotNull, so they are not shown as text either.
                when (it.field.raw) {
                    "environmentalLabel" -> mapEnvironmentalLabelExtra(it)
                    "energyCertificate" -> mapEnergyCertificateExtra(it)
                    else -> mapTextExtra(it)
                }
            }
    }

    /**
     * The original order of adDetail.extras is kept; mapReExtra rechecks the same conditions, so
     * after these filters its icon lookup never returns null.
     */
    private fun buildReExtras(adDetail: AdDetail): List<IconAdExtra> {
        return adDetail.extras
            .filter { realEstateExtras.keys.contains(it.field.raw) }
            .filter { it.value.raw.lowercase() == YES }
            .mapNotNull(::mapReExtra)
    }

    private fun buildPhotoBadgesState(adDetail: AdDetail): NewDetailSummaryPhotoBadgesState {
        return with(adDetail) {
            NewDetailSummaryPhotoBadgesState(
                highlighted = isHighlighted,
                isProfessionalSeller = isProfessionalSeller,
                isCertified = isCertified,
                isReserved = isReserved
            )
        }
    }

    /**
     * The formatted value is lowercased before the lookup, so "B" becomes "b" and picks
     * ic_efic_energy_b; an empty value or a grade outside a to g returns null.
     */
    private fun mapEnergyCertificateExtra(extra: Attribute): NewAdExtraState? {
        return energyCertificate[extra.value.formatted.lowercase()].takeIf {
            extra.value.formatted.isNotEmpty() && it != null
        }?.let {
            IconAdExtra(extra.field.formatted, it)
        }
    }

    /**
     * Same lookup against environmentalLabel: "ECO" lowercases to "eco", and empty or unknown
     * labels return null.
     */
    private fun mapEnvironmentalLabelExtra(extra: Attribute): NewAdExtraState? {
        return environmentalLabel[extra.value.formatted.lowercase()].takeIf {
            extra.value.formatted.isNotEmpty() && it != null
        }?.let {
            IconAdExtra(extra.field.formatted, it)
        }
    }

    /**
     * An empty formatted value returns null, so the extra is left out of the list.
     */
    private fun mapTextExtra(extra: Attribute): NewAdExtraState? {
        return extra.value.formatted.takeIf { it.isNotEmpty() }?.let {
            TextAdExtra(extra.field.formatted, it)
        }
    }

    /**
     * The icon is keyed by the raw field name and the check uses the raw value, but the label
     * shown is the formatted field name.
     */
    private fun mapReExtra(extra: Attribute): IconAdExtra? {
        return realEstateExtras[extra.field.raw].takeIf {
            extra.value.raw.lowercase() == YES && it != null
        }?.let {
            IconAdExtra(extra.field.formatted, it)
        }
    }

    companion object {
        /**
         * This is compared against lowercased raw values, so "Yes" and "YES" both match.
         */
        private const val YES = "yes"

        /**
         * Raw field names listed here are never shown among the main extras.
         */
        private val excludedMainExtras: List<String> = listOf(
            "zoologicalNucleus",
            "touristRegistryCode"
        )

        private val environmentalLabel: HashMap<String, Int> = hashMapOf(
            "eco" to R.drawable.ic_car_eco,
            "cero" to R.drawable.ic_car_zero_emisions,
            "b" to R.drawable.ic_car_b,
            "c" to R.drawable.ic_car_c
        )

        private val energyCertificate: HashMap<String, Int> = hashMapOf(
            "a" to R.drawable.ic_efic_energy_a,
            "b" to R.drawable.ic_efic_energy_b,
            "c" to R.drawable.ic_efic_energy_c,
            "d" to R.drawable.ic_efic_energy_d,
            "e" to R.drawable.ic_efic_energy_e,
            "f" to R.drawable.ic_efic_energy_f,
            "g" to R.drawable.ic_efic_energy_g
        )

        /**
         * Besides giving the icon, these keys decide which extras go to the real-estate list and
         * which go to the main list.
         */
        private val realEstateExtras: HashMap<String, Int> = hashMapOf(
            "terrace" to R.drawable.ic_terrace,
            "swimmingPool" to R.drawable.ic_swimmingpool,
            "furnished" to R.drawable.ic_furnished,
            "elevator" to R.drawable.ic_elevator,
            "garage" to R.drawable.ic_garage,
            "heating" to R.drawable.ic_heat,
            "garden" to R.drawable.ic_garden,
            "smokeExit" to R.drawable.ic_smoke_outlet,
            "airConditioning" to R.drawable.ic_ac,
            "automaticDoor" to R.drawable.ic_automatic_door,
            "privateVigilance" to R.drawable.ic_private_security,
            "loadUnloadArea" to R.drawable.ic_load,
            "hours24days365" to R.drawable.ic_24h,
            "storageRoom" to R.drawable.ic_storage_room,
            "internet" to R.drawable.ic_wifi,
            "petsAllowed" to R.drawable.ic_pets
        )
    }
}

/**
 * Returns null for job-category ads and when the cash value equals 0; a missing price info or cash
 * value is not treated as free, so the ad's price string is returned in that case.
 */
fun AdDetail.getAdPrice(): String? {
    return if (this.isJobCategory()) {
        null
    } else {
        val isFreePrice = this.info.price?.cash?.value == 0
        if (isFreePrice) null else this.price
    }
}

/**
 * Any banner type other than QUALAVIK or MA_EXPRESS yields no banner.
 */
private fun BannerType.buildDetailBannerViewModel(adDetailBannerFeatureFlag: AdDetailBannerFeatureFlag): DetailBannerViewModel? {
    // Reading the URLs into locals lets the compiler smart cast them to non-null in the
    // ImageBanner branch.
    val portraitBannerUrl = adDetailBannerFeatureFlag.portraitBannerUrl
    val landscapeBannerUrl = adDetailBannerFeatureFlag.landscapeBannerUrl

    return when {
        this == BannerType.QUALAVIK -> {
            DetailBannerViewModel.QualavikBanner
        }
        // Branch order matters: MA_EXPRESS gets the image banner only when both URLs are set, and
        // otherwise falls through to the payment and delivery banner.
        this == BannerType.MA_EXPRESS && portraitBannerUrl != null && landscapeBannerUrl != null -> {
            DetailBannerViewModel.ImageBanner(portraitBannerUrl, landscapeBannerUrl, adDetailBannerFeatureFlag.link)
        }
        this == BannerType.MA_EXPRESS -> {
            DetailBannerViewModel.PaymentAndDeliveryBanner
        }
        else -> null
    }
}
