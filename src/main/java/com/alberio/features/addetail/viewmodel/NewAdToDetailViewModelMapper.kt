/*
 * Builds the whole ad detail screen model from one AdDetail and its related ads. map first derives
 * a payment-and-delivery configuration, then hands each concern to its own injected mapper. Its
 * bannerEnabled value steers the summary section and its buttonAtBottom value steers the call to
 * action. mapDetailItems gathers every section mapper's output into one sequence, drops null
 * sections and lets detailViewModelSorter choose the final order. The toolbar and call to action
 * sit outside the item list.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ad.dto.AdDetail
import com.alberio.domain.detail.RelatedAd
import com.alberio.domain.detail.RelatedAds
import com.alberio.features.addetail.viewmodel.mapper.DetailCallToActionViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailAdBannerViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailAdFooterViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailAdLocationViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailAdServicesViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailCVViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailCarfaxServiceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailCertificateViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailDescriptionViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailExtraLocationsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailInsuranceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailMAEShippingViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailPetsAdviceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailRelatedAdsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailReportAbuseViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailSellerProfileViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailSummaryViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailToolbarViewModelMapper

/**
 * The constructor is internal, so only code in the same module can build this mapper. Each
 * dependency covers exactly one part of the screen.
 */
class NewAdToDetailViewModelMapper internal constructor(
    private val detailSummaryViewModelMapper: NewDetailSummaryViewModelMapper,
    private val detailAdDescriptionViewModelMapper: NewDetailDescriptionViewModelMapper,
    private val detailMAEShippingViewModelMapper: NewDetailMAEShippingViewModelMapper,
    private val callToActionViewModelMapper: DetailCallToActionViewModelMapper,
    private val sellerProfileViewModelMapper: NewDetailSellerProfileViewModelMapper,
    private val toolbarViewModelMapper: NewDetailToolbarViewModelMapper,
    private val servicesViewModelMapper: NewDetailAdServicesViewModelMapper,
    private val reportAbuseViewModelMapper: NewDetailReportAbuseViewModelMapper,
    private val detailPetsAdviceViewModelMapper: NewDetailPetsAdviceViewModelMapper,
    private val detailViewModelSorter: NewDetailViewModelSorter,
    private val detailRelatedAdsViewModelMapper: NewDetailRelatedAdsViewModelMapper,
    private val detailExtraLocationsViewModelMapper: NewDetailExtraLocationsViewModelMapper,
    private val footerViewModelMapper: NewDetailAdFooterViewModelMapper,
    private val adBannerViewModelMapper: NewDetailAdBannerViewModelMapper,
    private val detailCertificateViewModelMapper: NewDetailCertificateViewModelMapper,
    private val detailInsuranceViewModelMapper: NewDetailInsuranceViewModelMapper,
    private val detailCarfaxServiceViewModelMapper: NewDetailCarfaxServiceViewModelMapper,
    private val detailAdLocationViewModelMapper: NewDetailAdLocationViewModelMapper,
    private val detailCVViewModelMapper: NewDetailCVViewModelMapper
) {
    // Every section mapper runs eagerly while its argument is evaluated, before filtering or
    // sorting. A mapper that returns null for an ad, such as an ad with no certificate, adds
    // nothing once filterNotNull runs. The append order below is only the sorter's input, not
    // necessarily the display order.
    private fun mapDetailItems(adDetail: AdDetail, bannerType: BannerType?, relatedAds: List<RelatedAd>): List<DetailItemViewModel> {
        // The lazy sequence is only walked when toList runs at the end, after the sorter has
        // wrapped it.
        return emptyList<DetailItemViewModel>()
            .asSequence()
            .plus(detailSummaryViewModelMapper.map(adDetail, bannerType))
            .plus(detailAdDescriptionViewModelMapper.map(adDetail))
            .plus(detailMAEShippingViewModelMapper.map(adDetail))
            .plus(adBannerViewModelMapper.map(adDetail))
            .plus(detailExtraLocationsViewModelMapper.map(adDetail))
            .plus(sellerProfileViewModelMapper.map(adDetail))
            .plus(detailPetsAdviceViewModelMapper.map(adDetail))
            .plus(detailRelatedAdsViewModelMapper.invoke(adDetail, relatedAds))
            .plus(servicesViewModelMapper.map(adDetail))
            .plus(reportAbuseViewModelMapper.map(adDetail))
            .plus(footerViewModelMapper.map(adDetail))
            .plus(detailCertificateViewModelMapper.map(adDetail))
            .plus(detailInsuranceViewModelMapper.map(adDetail))
            .plus(detailCarfaxServiceViewModelMapper.map(adDetail))
            .plus(detailAdLocationViewModelMapper.map(adDetail))
            .plus(detailCVViewModelMapper.map(adDetail))
            .filterNotNull()
            .sortViewModels(adDetail)
            .toList()
    }

    // This extension lets the sorter sit inside the call chain, passing the built sequence as its
    // second argument.
    private fun Sequence<DetailItemViewModel>.sortViewModels(adDetail: AdDetail): Sequence<DetailItemViewModel> {
        return detailViewModelSorter.sortViewModels(adDetail, this)
    }

    // The configuration is computed once, so the summary section and the call to action read the
    // same values.
    fun map(adDetail: AdDetail, relatedAds: RelatedAds): AdDetailViewModel {
        val configuration = PaymentAndDeliveryConfigurationMapper.map(adDetail)

        // The toolbar and call to action are mapped separately and never enter the sorted item
        // list.
        return AdDetailViewModel(
            detailToolbar = toolbarViewModelMapper.map(adDetail),
            detailItems = mapDetailItems(adDetail, configuration.bannerEnabled, relatedAds.ads),
            detailCallToAction = callToActionViewModelMapper.map(adDetail, configuration.buttonAtBottom)
        )
    }
}
