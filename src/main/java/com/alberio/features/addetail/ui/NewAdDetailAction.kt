package com.alberio.features.addetail.ui

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.features.addetail.viewmodel.AdSharedOrigin
import com.alberio.features.addetail.viewmodel.DetailCarfaxState
import com.alberio.features.addetail.viewmodel.DetailInsuranceState
import com.alberio.features.addetail.viewmodel.DetailPhotoItemType
import com.alberio.ui.carousel.AdCarouselItemViewModel

/** The user actions of the ad detail screen that NewAdDetailViewModel.onAction handles. */
sealed class NewAdDetailAction {
    data object OnDismissSnackBar : NewAdDetailAction()
    data object OnMenuFavoriteClicked : NewAdDetailAction()
    data object OnMenuReportClicked : NewAdDetailAction()
    data object OnMenuReportStatsClicked : NewAdDetailAction()
    data object OnMenuMoreOptionsClicked : NewAdDetailAction()
    data object OnFetchDetailRetryClicked : NewAdDetailAction()
    data object OnScreenCaptureDetected : NewAdDetailAction()
    data object OnPredefinedPhraseResult : NewAdDetailAction()
    data class GoToCompleteReport(val url: String) : NewAdDetailAction()
    data class OnCarfaxButtonClicked(val state: DetailCarfaxState) : NewAdDetailAction()
    data object OnCertifiedBannerClicked : NewAdDetailAction()
    data object OnFlexibleDeliveryClicked : NewAdDetailAction()
    data class OnInsuranceButtonClicked(val state: DetailInsuranceState) : NewAdDetailAction()
    data class OnMyLinkBannerInfoClicked(val url: String) : NewAdDetailAction()
    data object OnPaymentBannerClicked : NewAdDetailAction()
    data object OnPetsAdviceClicked : NewAdDetailAction()
    data class OnRelatedAdClicked(val adId: String, val position: Int) : NewAdDetailAction()
    data class OnRelatedAdFavClicked(val adId: String) : NewAdDetailAction()
    data class OnRelatedAdImpressionsCollected(
        val impressions: List<ItemImpression<AdCarouselItemViewModel>>
    ) : NewAdDetailAction()
    data class OnRelatedAdLinkInfoClicked(val url: String) : NewAdDetailAction()
    data class OnRelatedAdsModuleViewed(val elements: List<AdCarouselItemViewModel>) : NewAdDetailAction()
    data object OnReportAbuseClicked : NewAdDetailAction()
    data object OnSellerProfileClicked : NewAdDetailAction()
    data class OnSummaryAdPhotoClicked(val indexOfClickedPhoto: Int) : NewAdDetailAction()
    data class OnSummaryLastSliderPhotoViewed(val sliderCta: DetailPhotoItemType.DetailSliderCta) : NewAdDetailAction()
    data class OnSummaryPhotoSliderCtaClicked(val sliderCta: DetailPhotoItemType.DetailSliderCta) : NewAdDetailAction()
    data class OnLoggedInToBuy(val offerTrackingId: String) : NewAdDetailAction()
    data object OnLead : NewAdDetailAction()
    data object OnLeadToFavorite : NewAdDetailAction()
    data object AddToFavoritesAfterCallPhone : NewAdDetailAction()
    data class OnMenuShareClicked(val origin: AdSharedOrigin) : NewAdDetailAction()
    data object OnMenuSendMeSimilarAdsClicked : NewAdDetailAction()
    data object OnMenuPriceDropFavoriteClicked : NewAdDetailAction()
    data object OnMenuRelatedItemsClicked : NewAdDetailAction()
    data class OnTargetCoordinates(val target: SpotlightTarget) : NewAdDetailAction()
    data object OnCloseSpotlight : NewAdDetailAction()
    data object OnResume : NewAdDetailAction()
    data object OnFinancedPriceCtaClicked : NewAdDetailAction()
    data object OnFinancedPriceCtaByCallClicked : NewAdDetailAction()
    data object OnFinancedPriceCtaByMessageClicked : NewAdDetailAction()
}
