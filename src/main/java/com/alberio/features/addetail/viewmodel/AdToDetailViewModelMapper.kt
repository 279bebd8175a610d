/*
 * Builds the ad detail screen model from an AdDetail and its related ads. map first derives a
 * payment and delivery configuration, whose bannerEnabled value goes to the summary and whose
 * buttonAtBottom value goes to the call to action. It then pairs a toolbar model and a
 * call-to-action model with a list of detail items. mapDetailItems calls every section mapper in a
 * fixed order and drops null results. The sorter then chooses the final order for the given ad.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ad.dto.AdDetail
import com.alberio.domain.detail.RelatedAd
import com.alberio.domain.detail.RelatedAds
import com.alberio.features.addetail.viewmodel.mapper.DetailAdBannerViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdDescriptionViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdFooterViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdLocationViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdParamsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdPhotosViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdServicesViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailCallToActionViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailCarfaxServiceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailCertificateViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailExtraLocationsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailInsuranceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailJobAdParamsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailPetsAdviceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailRelatedAdsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailReportAbuseViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailSummaryViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailToolbarViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.SellerProfileViewModelMapper
import kotlin.sequences.Sequence

/**
 * Each injected mapper owns one screen section. detailViewModelSorter reorders the combined items
 * and creates none.
 */
class AdToDetailViewModelMapper internal constructor(
    private val detailSummaryViewModelMapper: DetailSummaryViewModelMapper,
    private val detailAdDescriptionViewModelMapper: DetailAdDescriptionViewModelMapper,
    private val detailAdParamsViewModelMapper: DetailAdParamsViewModelMapper,
    private val detailJobAdParamsViewModelMapper: DetailJobAdParamsViewModelMapper,
    private val detailAdPhotosViewModelMapper: DetailAdPhotosViewModelMapper,
    private val detailAdLocationViewModelMapper: DetailAdLocationViewModelMapper,
    private val callToActionViewModelMapper: DetailCallToActionViewModelMapper,
    private val sellerProfileViewModelMapper: SellerProfileViewModelMapper,
    private val toolbarViewModelMapper: DetailToolbarViewModelMapper,
    private val servicesViewModelMapper: DetailAdServicesViewModelMapper,
    private val reportAbuseViewModelMapper: DetailReportAbuseViewModelMapper,
    private val detailPetsAdviceViewModelMapper: DetailPetsAdviceViewModelMapper,
    private val detailViewModelSorter: DetailViewModelSorter,
    private val detailRelatedAdsViewModelMapper: DetailRelatedAdsViewModelMapper,
    private val detailExtraLocationsViewModelMapper: DetailExtraLocationsViewModelMapper,
    private val detailCertificateViewModelMapper: DetailCertificateViewModelMapper,
    private val footerViewModelMapper: DetailAdFooterViewModelMapper,
    private val adBannerViewModelMapper: DetailAdBannerViewModelMapper,
    private val detailCarfaxServiceViewModelMapper: DetailCarfaxServiceViewModelMapper,
    private val detailInsuranceViewModelMapper: DetailInsuranceViewModelMapper
) {

    // Every mapper call is an argument to plus, so all of them run before filterNotNull or the
    // sorter sees the sequence, even though the sequence is lazy. A section with nothing to show
    // is skipped once its null is filtered out. The related ads mapper is called through invoke
    // rather than map and receives only the related ad list. toList materializes whatever sequence
    // the sorter returns, after sorting.
    private fun mapDetailItems(
        adDetail: AdDetail,
        adPhotosExpanded: Boolean,
        bannerType: BannerType?,
        relatedAds: List<RelatedAd>
    ): List<DetailItemViewModel> = sortViewModels(
        emptyList<DetailItemViewModel?>().asSequence()
            .plus(detailSummaryViewModelMapper.map(adDetail, bannerType))
            .plus(detailAdDescriptionViewModelMapper.map(adDetail))
            .plus(adBannerViewModelMapper.map(adDetail))
            .plus(detailAdPhotosViewModelMapper.map(adDetail, adPhotosExpanded))
            .plus(detailJobAdParamsViewModelMapper.map(adDetail))
            .plus(detailAdParamsViewModelMapper.map(adDetail))
            .plus(detailAdLocationViewModelMapper.map(adDetail))
            .plus(sellerProfileViewModelMapper.map(adDetail))
            .plus(servicesViewModelMapper.map(adDetail))
            .plus(detailInsuranceViewModelMapper.map(adDetail))
            .plus(detailCarfaxServiceViewModelMapper.map(adDetail))
            .plus(reportAbuseViewModelMapper.map(adDetail))
            .plus(detailPetsAdviceViewModelMapper.map(adDetail))
            .plus(detailExtraLocationsViewModelMapper.map(adDetail))
            .plus(detailCertificateViewModelMapper.map(adDetail))
            .plus(detailRelatedAdsViewModelMapper(relatedAds))
            .plus(footerViewModelMapper.map(adDetail))
            .filterNotNull(),
        adDetail
    ).toList()

    // Swaps the argument order to match the sorter's signature.
    private fun sortViewModels(
        items: Sequence<DetailItemViewModel>,
        adDetail: AdDetail
    ): Sequence<DetailItemViewModel> = detailViewModelSorter.sortViewModels(adDetail, items)

    // The configuration is computed once and reused by both mapDetailItems and the call to action,
    // so the banner and the button placement come from the same result.
    fun map(
        adDetail: AdDetail,
        adPhotosExpanded: Boolean,
        relatedAds: RelatedAds
    ): AdDetailViewModel = PaymentAndDeliveryConfigurationMapper.map(adDetail).let { configuration ->
        AdDetailViewModel(
            toolbarViewModelMapper.map(adDetail),
            mapDetailItems(adDetail, adPhotosExpanded, configuration.bannerEnabled, relatedAds.ads),
            callToActionViewModelMapper.map(adDetail, configuration.buttonAtBottom)
        )
    }
}
