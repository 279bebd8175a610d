/*
 * Drives the ad detail screen: it loads one ad, renders it through the view, and turns UI events
 * into navigation, tracking and favorite or contact use cases. Loading comes from the getAdDetail
 * stream: a Cached result fills the screen at once behind a partial loader, NotCached shows the
 * full loader, and Loaded or Error ends loading. The lateinit adDetail and relatedAds are set by
 * the cached or the full result, and almost every event handler reads them, so events must come
 * after a first result. Favorite streams then keep the main ad and the related ads in step, and
 * each change re-renders through updateView.
 */
package com.alberio.features.addetail

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.repo.AdEditedEvent
import com.alberio.ad.repo.AdLifecycleEvent
import com.alberio.ad.repo.AdRemovedEvent
import com.alberio.ad.repo.AdRenewedEvent
import com.alberio.ad.repo.AdRepository
import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.addetail.FilteredAdInDetailException
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.base.BasePresenter
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.kotlin.DO_NOTHING
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.domain.ad.ShareAdUseCase
import com.alberio.domain.common.shipping.NavigateToPaymentAndDeliveryUseCase
import com.alberio.domain.common.shipping.OfferTrackingIdGenerator
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.domain.detail.RelatedAd
import com.alberio.domain.detail.RelatedAds
import com.alberio.experiments.featureFlags.NewAdDetailUiFeatureFlag
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.addetail.tracking.AdDetailTrackingDispatcher
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.AdDetailUi
import com.alberio.features.addetail.ui.AdPhotoClick
import com.alberio.features.addetail.ui.CallButtonClick
import com.alberio.features.addetail.ui.CarfaxButtonClick
import com.alberio.features.addetail.ui.CertifiedBannerClick
import com.alberio.features.addetail.ui.DetailItemEvent
import com.alberio.features.addetail.ui.FinancedPriceCtaClick
import com.alberio.features.addetail.ui.FlexibleDeliveryClick
import com.alberio.features.addetail.ui.InsuranceButtonClick
import com.alberio.features.addetail.ui.MarketplaceTextlinkClick
import com.alberio.features.addetail.ui.MessageButtonClick
import com.alberio.features.addetail.ui.MyLinkBannerInfoClick
import com.alberio.features.addetail.ui.NewCarfaxButtonClick
import com.alberio.features.addetail.ui.NewInsuranceButtonClick
import com.alberio.features.addetail.ui.PaymentBannerClick
import com.alberio.features.addetail.ui.PaymentButtonClick
import com.alberio.features.addetail.ui.PetsAdviceClick
import com.alberio.features.addetail.ui.RelatedAdClick
import com.alberio.features.addetail.ui.RelatedAdFavClick
import com.alberio.features.addetail.ui.RelatedAdImpressionsCollected
import com.alberio.features.addetail.ui.RelatedAdLinkInfoClick
import com.alberio.features.addetail.ui.RelatedAdsModuleViewed
import com.alberio.features.addetail.ui.ReportAbuseClick
import com.alberio.features.addetail.ui.ReservedAdDialogShown
import com.alberio.features.addetail.ui.SellerProfileClick
import com.alberio.features.addetail.ui.SummaryAdPhotoClick
import com.alberio.features.addetail.ui.SummaryLastSliderPhotoView
import com.alberio.features.addetail.ui.SummaryPhotoSliderCTAClick
import com.alberio.features.addetail.ui.SummaryTimesFavoritedClick
import com.alberio.features.addetail.ui.SummaryTimesSeenClick
import com.alberio.features.addetail.utils.CarfaxUrlBuilder
import com.alberio.features.addetail.utils.MotorInsuranceMarketplaceUrlBuilder
import com.alberio.features.addetail.viewmodel.AdPhotoViewModel
import com.alberio.features.addetail.viewmodel.AdToDetailViewModelMapper
import com.alberio.features.addetail.viewmodel.DetailCarfaxViewModel
import com.alberio.features.addetail.viewmodel.DetailInsuranceViewModel
import com.alberio.features.addetail.viewmodel.NewAdToDetailViewModelMapper
import com.alberio.features.addetail.viewmodel.NewDetailCarfaxState
import com.alberio.features.addetail.viewmodel.NewDetailInsuranceState
import com.alberio.features.common.ads.favorites.AddOrRemoveCarouselAdFavoriteUseCase
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.navigation.Navigator
import com.alberio.profile.data.PublicProfile
import com.alberio.share.usecase.NavigateToShareAdAfterFavUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.adList.AdStatisticsEvent
import com.alberio.tracking.events.adList.ReportAdEvent
import com.alberio.tracking.events.adList.ShareAdEvent
import com.alberio.tracking.events.contact.ContactButtonClick
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.detail.AdDetailLoadEvent
import com.alberio.tracking.events.detail.ClickOnSummaryTimesFavoritedTrackingEvent
import com.alberio.tracking.events.detail.ClickOnSummaryTimesSeenIconTrackingEvent
import com.alberio.tracking.events.detail.ProfileTrackingData
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import com.alberio.tracking.screens.AdDetailExitScreen
import com.alberio.tracking.screens.AdDetailScreen
import com.alberio.ui.carousel.AdCarouselItemViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.NumberFormat
import java.text.ParseException
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Presenter for an AdDetailUi that also receives the UI's detail item events. adId fixes the ad
 * for its whole life. filteredProvinces is passed on unchanged to favorite, contact, navigation
 * and tracking calls. The two mappers are alternatives, and updateView picks one per render from
 * newAdDetailUiFeatureFlag.
 */
class AdDetailPresenter(
    private val adId: String,
    private val filteredProvinces: String,
    private val adRepository: AdRepository,
    private val favoriteRepository: FavoriteRepository,
    private val adToDetailViewModelMapper: AdToDetailViewModelMapper,
    private val newAdToDetailViewModelMapper: NewAdToDetailViewModelMapper,
    private val getAdDetail: GetFullAdDetailUseCase,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val addOrRemoveCarouselAdFavoriteUseCase: AddOrRemoveCarouselAdFavoriteUseCase,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher,
    private val shareAdUseCase: ShareAdUseCase,
    private val navigateToPaymentAndDeliveryUseCase: NavigateToPaymentAndDeliveryUseCase,
    private val detailTrackingDispatcher: AdDetailTrackingDispatcher,
    private val sessionRepository: SessionRepository,
    private val offerTrackingIdGenerator: OfferTrackingIdGenerator,
    private val carfaxUrlBuilder: CarfaxUrlBuilder,
    private val motorInsuranceMarketplaceUrlBuilder: MotorInsuranceMarketplaceUrlBuilder,
    private val navigateToShareAdAfterFavUseCase: NavigateToShareAdAfterFavUseCase,
    private val newAdDetailUiFeatureFlag: NewAdDetailUiFeatureFlag,
    private val advertisingProvider: AdvertisingProvider
) : BasePresenter<AdDetailUi>(), AdDetailItemEventHandler {

    // Set by onCachedAdLoaded and again by onAdLoaded. Handlers that read it before either has run
    // throw UninitializedPropertyAccessException.
    private lateinit var adDetail: AdDetail
    // Replaced wholesale on each load and whenever a related ad's favorite state changes;
    // RelatedAds is copied rather than mutated.
    private lateinit var relatedAds: RelatedAds
    // Becomes true on the first click on the "show more" photo and is not reset here; only the
    // older mapper reads it.
    private var adPhotosExpanded = false
    private var loadedFullAd = false
    // True only between a cached result and the next full result; it chooses between partial and
    // full loaders and between the two error displays.
    private var loadedCachedAd = false
    // Actions queued to run once the full ad has loaded.
    private val onAdLoadedPendingCallbacks = mutableListOf<() -> Unit>()
    // Passed into the ad statistics, share and carfax tracking calls.
    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.DETAIL

    // Toggles the favorite state of the main ad. Errors are dropped, and a successful ADD goes on
    // to the share-after-favorite prompt. The displayed heart is not changed here; it changes when
    // the favorite stream emits.
    private fun addOrRemoveAdToFavorites() {
        addOrRemoveFavoriteUseCase.execute(
            adId = adDetail.id,
            screenContext = AdActionScreenContext.AdDetail,
            navigationAwareComponent = view,
            searchOrigin = null,
            filteredProvinces = filteredProvinces,
            favoriteOrigin = FavoriteOrigin.DETAIL
        )
            .applySchedulers()
            .subscribeByIgnoringErrors(::handleShareAdAfterFav)
            .addTo(disposablesOnDestroy)
    }

    // Toggles a related ad's favorite state and discards the result. The carousel updates only
    // when the related-ads favorite stream reaches handleUpdateRelatedAdFavoriteStatus.
    private fun addOrRemoveRelatedAdToFavorites(relatedAdId: String) {
        addOrRemoveCarouselAdFavoriteUseCase(
            adId = relatedAdId,
            screenContext = AdActionScreenContext.AdDetail,
            navigationAwareComponent = view,
            origin = FavoriteOrigin.DETAIL
        ).applySchedulers()
            .subscribeByIgnoringErrors {}
            .addTo(disposablesOnDestroy)
    }

    // Runs every queued action in order and then empties the list, so each action runs at most
    // once.
    private fun callPendingOnAdLoadedCallbacks() {
        onAdLoadedPendingCallbacks.forEach { it.invoke() }
        onAdLoadedPendingCallbacks.clear()
    }

    // Subscribes to the detail stream. Result events go to the handlers below. A stream error
    // skips onErrorLoadingAd and always shows the full fetch error, even when cached content is on
    // screen. Both onAttach and retry call this, and each call adds its own subscription to
    // disposablesOnDestroy.
    private fun fetchDetail() {
        getAdDetail(adId)
            .applySchedulers()
            .subscribeBy(
                onNext = { event ->
                    when (event) {
                        is FullAdDetailResult.Cached -> {
                            onCachedAdLoaded(event.adDetail, event.relatedAds)
                        }
                        FullAdDetailResult.NotCached -> {
                            onAdNotCached()
                        }
                        is FullAdDetailResult.Loaded -> {
                            onAdLoaded(event.adDetail, event.relatedAds)
                        }
                        is FullAdDetailResult.Error -> {
                            onErrorLoadingAd(event.error)
                        }
                    }
                },
                onError = { error ->
                    Timber.wtf(error)
                    view.showErrorFetchingAdDetail(error)
                }
            )
            .addTo(disposablesOnDestroy)
    }

    private fun handleAdLifecycleEvents(adLifecycleEvent: AdLifecycleEvent) {
        when (adLifecycleEvent) {
            is AdRemovedEvent -> DO_NOTHING
            is AdRenewedEvent -> DO_NOTHING
            is AdEditedEvent -> DO_NOTHING
        }
    }

    // Only an ADD result opens the share prompt; removing a favorite does nothing further.
    private fun handleShareAdAfterFav(favoriteAction: AddOrRemoveFavoriteUseCase.FavoriteAction) {
        when (favoriteAction) {
            AddOrRemoveFavoriteUseCase.FavoriteAction.ADD -> navigateToShareAdAfterFavUseCase(view)
            else -> Unit
        }
    }

    // The guard skips a re-render when the stream repeats the current value. For example, if
    // isFavorite is already true and true arrives, nothing changes. Otherwise the flag is written
    // into adDetail in place.
    private fun handleUpdateFavoriteStatus(newFavoriteStatus: Boolean) {
        if (shouldUpdateFavoriteStatus(newFavoriteStatus)) {
            adDetail.isFavorite = newFavoriteStatus
            updateView()
        }
    }

    // Favorite ids that match no loaded related ad are ignored. On a change, replace rebuilds the
    // list and puts the same updated copy at every position whose id matches and whose state
    // differs.
    private fun handleUpdateRelatedAdFavoriteStatus(favoriteStatus: AdFavoriteStatus) {
        val relatedAd = relatedAds.ads.firstOrNull { it.adId.value == favoriteStatus.adId }

        relatedAd?.let {
            if (shouldUpdateRelatedAdFavoriteStatus(it, favoriteStatus)) {
                relatedAds = relatedAds.copy(
                    ads = relatedAds.ads.replace(
                        it.copy(isFavorite = favoriteStatus.isFavorite)
                    ) { ad -> shouldUpdateRelatedAdFavoriteStatus(ad, favoriteStatus) }
                )
                updateView()
            }
        }
    }

    private fun mapPrice(price: String?): Float? {
        // Parsing uses the device's default locale. On a Spanish locale, for example, "12.500"
        // parses to 12500.0. A null label gives null. An unparseable label makes
        // NumberFormat.parse throw ParseException, which gives null.
        return price?.let { text ->
            try {
                // Converting to Float keeps about seven significant digits, so 16777217 becomes
                // 16777216.0.
                NumberFormat.getInstance().parse(text)?.toFloat()
            } catch (e: ParseException) {
                null
            }
        }
    }

    // The offer tracking id comes from the caller so that the navigation and any matching tracking
    // event share it. The user id is read from the session at click time.
    private fun navigateToMaExpress(offerTrackingId: String) {
        navigateToPaymentAndDeliveryUseCase(
            component = view,
            adId = adId,
            userId = sessionRepository.getUserId(),
            offerTrackingId = offerTrackingId
        )
    }

    // Takes over from whichever loader is showing: the partial loader after cached content,
    // otherwise the full one. The state is stored before the callbacks, tracking and rendering
    // run, because all of them read adDetail.
    private fun onAdLoaded(adDetail: AdDetail, relatedAds: RelatedAds) {
        if (loadedCachedAd) {
            view.hidePartialLoading()
        } else {
            view.hideLoading()
        }
        this.adDetail = adDetail
        this.relatedAds = relatedAds
        // Resetting the flag sends any later error, such as one after a retry, down the full-error
        // path.
        loadedCachedAd = false
        loadedFullAd = true
        callPendingOnAdLoadedCallbacks()
        trackAdLoad(adDetail, filteredProvinces)
        // Favorite syncing starts only on a full load, never on cached data. Each full load adds
        // another pair of subscriptions.
        startListeningForFavoriteStatusUpdates()
        // Takes a snapshot of the related ids as loaded; ids added later are not listened to.
        startListeningForRelatedAdsFavoriteStatusUpdates(relatedAds.ads.map { it.adId.value })
        updateView()
        // Advertising segmentation is updated only when the ad has a transformed data layer.
        adDetail.advertising?.transformedDataLayer?.let {
            advertisingProvider.updateSegmentation(it)
        }
    }

    private fun onAdNotCached() {
        view.showLoading()
    }

    private fun onAdPhotoClick(viewModel: AdPhotoViewModel) {
        // A photo carrying the "show more" layer expands the card in place and scrolls to it. Any
        // other photo opens the full gallery at that photo's index.
        if (viewModel.showMoreLayer) {
            adPhotosExpanded = true
            updateView()
            scrollToTopAdPhotosCard()
        } else {
            navigator.navigateToPhotoGallery(
                view,
                adDetail.id,
                adDetail.photos,
                viewModel.index
            )
        }
    }

    // Cached data is rendered right away, and then the partial loader is shown. Tracking and
    // favorite listeners wait for the full result.
    private fun onCachedAdLoaded(adDetail: AdDetail, relatedAds: RelatedAds) {
        this.adDetail = adDetail
        this.relatedAds = relatedAds
        this.loadedCachedAd = true
        updateView()
        view.showPartialLoading()
    }

    // The click is tracked before the call flow starts. Failures are logged and then shown in the
    // view, and the subscription lives until destroy.
    private fun onCallButtonClicked() {
        trackingDispatcher.trackEvent(ContactButtonClick.CallButtonClick)
        callPhoneUseCase.execute(
            ad = adDetail,
            screenContext = ContactScreenContext.AD_DETAIL,
            navigationAwareComponent = view,
            searchOrigin = null,
            filteredProvinces = filteredProvinces,
            label = "detail"
        )
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onError = view::showError
            ).also(::disposeOnDestroy)
    }

    // Same steps as onCarfaxButtonClicked; only the source of the URL query params differs. The
    // merchandising price is null when the cash label is missing or does not parse.
    private fun onNewCarfaxButtonClicked(state: NewDetailCarfaxState) {
        val adTrackingData = adDetail.toAdTrackingData()
        val merchanTrackingData = MerchanTrackingData.AdCarfax(adId, mapPrice(adDetail.info.price?.cash?.label))
        detailTrackingDispatcher.onCarfaxButtonClicked(
            adTrackingData = adTrackingData,
            merchanTrackingData = merchanTrackingData,
            trackingScreenContext = trackingScreenContext
        )
        val url = carfaxUrlBuilder.buildUrl(urlQueryParams = state.urlQueryParams)
        navigator.navigateToCarfaxVehicleHistory(view, url)
    }

    // Builds the marketplace URL from the state's base URL and data layer. Unlike the carfax
    // buttons, it sends no tracking event.
    private fun onNewInsuranceButtonClicked(state: NewDetailInsuranceState) {
        val twintailMarketplaceOptions = state.twintailMarketplaceOptions
        val url = motorInsuranceMarketplaceUrlBuilder.buildUrl(
            baseUrl = twintailMarketplaceOptions.baseUrl,
            dataLayer = state.dataLayer
        )
        navigator.navigateToMarketplace(view, url)
    }

    private fun onCarfaxButtonClicked(viewModel: DetailCarfaxViewModel) {
        val adTrackingData = adDetail.toAdTrackingData()
        val merchanTrackingData = MerchanTrackingData.AdCarfax(adId, mapPrice(adDetail.info.price?.cash?.label))
        detailTrackingDispatcher.onCarfaxButtonClicked(
            adTrackingData = adTrackingData,
            merchanTrackingData = merchanTrackingData,
            trackingScreenContext = trackingScreenContext
        )
        val url = carfaxUrlBuilder.buildUrl(urlQueryParams = viewModel.urlQueryParams)
        navigator.navigateToCarfaxVehicleHistory(view, url)
    }

    private fun onCertifiedBannerClick() {
        navigator.navigateToCertifiedDetail(view, adId)
    }

    private fun onErrorLoadingAd(error: Throwable) {
        // A filtered-ad error is checked first and wins whether or not cached content is showing.
        when {
            error is FilteredAdInDetailException -> {
                view.showFilteredAdError(error)
            }
            // Cached content stays on screen; only the partial loader goes, and a fresh-data error
            // is shown instead of the full one.
            loadedCachedAd -> {
                Timber.e(error, "Error after loading cached ad")
                view.hidePartialLoading()
                view.showErrorFetchingFreshAdDetail(error)
            }
            else -> {
                Timber.e(ErrorLoadingAdDetail(error))
                view.hideLoading()
                view.showErrorFetchingAdDetail(error)
            }
        }
    }

    // Older-UI counterpart of onNewInsuranceButtonClicked that reads the same fields from a view
    // model.
    private fun onInsuranceButtonClicked(viewModel: DetailInsuranceViewModel) {
        val twintailMarketplaceOptions = viewModel.twintailMarketplaceOptions
        val url = motorInsuranceMarketplaceUrlBuilder.buildUrl(
            baseUrl = twintailMarketplaceOptions.baseUrl,
            dataLayer = viewModel.dataLayer
        )
        navigator.navigateToMarketplace(view, url)
    }

    // Like the call flow, except that the subscription is tied to the view's lifetime
    // (disposeOnDestroyView) instead of the presenter's.
    private fun onMessageButtonClicked() {
        Breadcrumb.log("AdDetail - contactViaMessage")
        contactViaMessageUseCase.execute(
            adDetail = adDetail,
            screenContext = ContactScreenContext.AD_DETAIL,
            searchOrigin = null,
            navigationAwareComponent = view,
            filteredProvinces = filteredProvinces,
            label = "detail"
        )
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onError = view::showError
            )
            .also(::disposeOnDestroyView)
    }

    // Tracks the banner click with the ad's data, then opens the payment and delivery info screen.
    private fun onPaymentBannerClicked() {
        trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.BannerClicked(adDetail.toAdTrackingData()))
        navigator.navigateToPaymentDeliveryInfo(view, adId)
    }

    private fun onPetsAdviceClicked() {
        navigator.navigateToPetsAdviceLanding(view)
    }

    // Branches on the ad's shipping service type. fromLastPhoto is true only for the slider CTA on
    // the last photo.
    private fun onPurchaseClicked(fromLastPhoto: Boolean = false) {
        when (adDetail.getShippingServiceType()) {
            ShippingServiceType.MA_EXPRESS -> {
                // A new offer id is made on each click, and the same id goes to the tracking event
                // and to navigateToMaExpress.
                val offerTrackingId = offerTrackingIdGenerator.generateID()
                trackingDispatcher.trackEvent(
                    PaymentAndDeliveryTrackingEvent.DetailButtonClicked(
                        adTrackingData = adDetail.toAdTrackingData(),
                        offerId = offerTrackingId,
                        fromLastPhoto = fromLastPhoto,
                        label = "detail"
                    )
                )
                navigateToMaExpress(offerTrackingId)
            }
            ShippingServiceType.QUALAVIK -> {
                trackingDispatcher.trackEvent(
                    PaymentAndDeliveryTrackingEvent.QualaVikBuyButtonClicked(adDetail.toAdTrackingData())
                )
                navigator.navigateToQualaVik(view, adId)
            }
            // The purchase button should not be reachable for these types, so the click is only
            // logged.
            ShippingServiceType.MY_LINK, ShippingServiceType.UNAVAILABLE -> {
                Timber.wtf("Purchase button clicked with shipping unavailable")
            }
        }
    }

    // Tracks the click with its carousel position before opening the related ad, which carries the
    // same filteredProvinces.
    private fun onRelatedAdClicked(relatedAdId: String, position: Int) {
        detailTrackingDispatcher.onRelatedAdClicked(adDetail, relatedAdId, position, relatedAds)
        navigator.navigateToAdDetail(relatedAdId, view, filteredProvinces = filteredProvinces)
    }

    private fun onRelatedAdImpressionsCollected(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        detailTrackingDispatcher.onRelatedAdImpressionsCollected(impressions, adDetail, relatedAds)
    }

    private fun onRelatedAdLinkInfoClicked(url: String) {
        navigator.navigateToUrlUsingBrowser(view, url)
    }

    private fun onRelatedAdModuleViewed(elements: List<AdCarouselItemViewModel>) {
        detailTrackingDispatcher.onRelatedAdModuleViewed(adDetail, elements, relatedAds)
    }

    // The shop's store profile is used only when the shop has a profile and a non-null storeId;
    // otherwise it falls back to the seller's user profile. The boolean tells the profile screen
    // which of the two it got.
    private fun onSellerProfileClicked() {
        if (adDetail.shop?.hasShopProfile == true && adDetail.shop?.storeId != null) {
            navigator.navigateToPublicProfile(view, adDetail.shop?.storeId!!, true)
        } else {
            navigator.navigateToPublicProfile(view, adDetail.userId, false)
        }
    }

    private fun onSummaryLastSliderPhotoView() {
        detailTrackingDispatcher.onSummaryLastSliderPhotoView(adDetail)
    }

    // Does nothing on the user's own ad; otherwise it tracks the click and toggles the favorite.
    private fun onSummaryTimesFavoriteClick() {
        if (adDetail.isMine.not()) {
            trackingDispatcher.trackEvent(ClickOnSummaryTimesFavoritedTrackingEvent)
            addOrRemoveAdToFavorites()
        }
    }

    // Sends two events, a summary-click event and the same AdStatisticsEvent that
    // onMenuStatsClicked sends, then opens statistics.
    private fun onSummaryTimesSeenClick() {
        trackingDispatcher.trackEvent(ClickOnSummaryTimesSeenIconTrackingEvent)
        trackingDispatcher.trackEvent(
            AdStatisticsEvent(
                adInfo = adDetail.toAdTrackingData(),
                adActionScreenContext = AdActionScreenContext.AdDetail,
                trackingScreenContext = trackingScreenContext,
                adOwnerIsLoggedUser = adDetail.isMine
            )
        )
        navigator.navigateToStatistics(adId, view)
    }

    // Waits 400 ms on the io scheduler and then delivers via applySchedulers, so the re-render
    // from onAdPhotoClick can settle before the scroll. The photo count is read when the timer
    // fires.
    private fun scrollToTopAdPhotosCard() {
        Completable.complete()
            .delay(400, TimeUnit.MILLISECONDS, Schedulers.io())
            .applySchedulers()
            .subscribeByIgnoringErrors {
                view.scrollToAdPhotosCard(adDetail.photos.size)
            }.addTo(disposablesOnDestroy)
    }

    private fun shouldUpdateFavoriteStatus(newFavoriteStatus: Boolean): Boolean {
        return adDetail.isFavorite != newFavoriteStatus
    }

    private fun shouldUpdateRelatedAdFavoriteStatus(
        relatedAd: RelatedAd,
        favoriteStatus: AdFavoriteStatus
    ): Boolean {
        // Both must hold: the ids match and the states differ. That makes this a match test and a
        // no-op filter at once.
        return relatedAd.adId.value == favoriteStatus.adId &&
            relatedAd.isFavorite != favoriteStatus.isFavorite
    }

    // Every emission for this adId goes through the equality guard in handleUpdateFavoriteStatus.
    // Stream errors are only logged.
    private fun startListeningForFavoriteStatusUpdates() {
        favoriteRepository.isFavoriteStream(adId)
            .applySchedulers()
            .subscribeBy(
                onNext = { newFavoriteStatus -> handleUpdateFavoriteStatus(newFavoriteStatus) },
                onError = { error -> Timber.wtf(error) }
            )
            .addTo(disposablesOnDestroy)
    }

    // One stream covers every related id; each emission carries the adId it belongs to.
    private fun startListeningForRelatedAdsFavoriteStatusUpdates(relatedAdsIds: List<String>) {
        favoriteRepository.isFavoriteStream(relatedAdsIds)
            .applySchedulers()
            .subscribeBy(
                onNext = { handleUpdateRelatedAdFavoriteStatus(it) },
                onError = { error -> Timber.wtf(error) }
            )
            .addTo(disposablesOnDestroy)
    }

    // The profile counts as complete only when it has an image, a verified email, a location and a
    // non-empty name. A null profile gives false, and its reply time goes through nullIfEmpty.
    private fun toProfileTrackingData(profile: PublicProfile?): ProfileTrackingData {
        return ProfileTrackingData(
            hasProfileCompleted =
            profile?.image != null &&
                profile.isEmailVerified &&
                profile.profileLocation != null &&
                profile.name.isNotEmpty(),
            adReplyTime = profile?.replyTime.nullIfEmpty()
        )
    }

    // The profile data is read from the field adDetail, not from the parameter. onAdLoaded assigns
    // the field before calling, so both refer to the same ad.
    private fun trackAdLoad(adDetailToTrack: AdDetail, filteredProvinces: String) {
        trackingDispatcher.trackEvent(
            AdDetailLoadEvent(
                adTrackingData = adDetailToTrack.toAdTrackingData(),
                merchanTrackingData = MerchanTrackingData.AdView(adId),
                profileTrackingData = toProfileTrackingData(adDetail.getSellerProfile()),
                filteredProvinces = filteredProvinces
            )
        )
    }

    // The flag is read on every render. The new mapper ignores adPhotosExpanded, so the photo
    // expansion affects only the older UI.
    private fun updateView() {
        view.update(
            if (newAdDetailUiFeatureFlag.isEnabled) {
                newAdToDetailViewModelMapper.map(adDetail, relatedAds)
            } else {
                adToDetailViewModelMapper.map(adDetail, adPhotosExpanded, relatedAds)
            }
        )
    }

    fun goToCompleteReport(url: String) {
        navigator.navigateToCompleteReport(view, url)
    }

    // Dispatches each detail item event. Nearly all branches read adDetail, so events are expected
    // only after a first result.
    override fun handleDetailItemEvent(detailItemEvent: DetailItemEvent) {
        when (detailItemEvent) {
            is AdPhotoClick -> onAdPhotoClick(detailItemEvent.viewModel)
            is SummaryAdPhotoClick -> navigator.navigateToPhotoGallery(view, adDetail.id, adDetail.photos, detailItemEvent.indexOfClickedPhoto)
            SummaryTimesFavoritedClick -> onSummaryTimesFavoriteClick()
            SummaryTimesSeenClick -> onSummaryTimesSeenClick()
            CallButtonClick -> onCallButtonClicked()
            MessageButtonClick -> onMessageButtonClicked()
            // Reuses the menu's report flow, tracking included.
            ReportAbuseClick -> onMenuReportClicked()
            PaymentButtonClick -> onPurchaseClicked()
            SellerProfileClick -> onSellerProfileClicked()
            PaymentBannerClick -> onPaymentBannerClicked()
            PetsAdviceClick -> onPetsAdviceClicked()
            is RelatedAdClick -> onRelatedAdClicked(detailItemEvent.adId, detailItemEvent.position)
            is RelatedAdFavClick -> addOrRemoveRelatedAdToFavorites(detailItemEvent.adId)
            is RelatedAdImpressionsCollected -> onRelatedAdImpressionsCollected(detailItemEvent.impressions)
            is RelatedAdsModuleViewed -> onRelatedAdModuleViewed(detailItemEvent.elements)
            is RelatedAdLinkInfoClick -> onRelatedAdLinkInfoClicked(detailItemEvent.url)
            // The photo-slider CTA is the purchase flow marked as coming from the last photo.
            SummaryPhotoSliderCTAClick -> onPurchaseClicked(fromLastPhoto = true)
            SummaryLastSliderPhotoView -> onSummaryLastSliderPhotoView()
            CertifiedBannerClick -> onCertifiedBannerClick()
            FlexibleDeliveryClick -> navigator.navigateToFlexibleDelivery(view)
            is CarfaxButtonClick -> onCarfaxButtonClicked(detailItemEvent.viewModel)
            is NewCarfaxButtonClick -> onNewCarfaxButtonClicked(detailItemEvent.state)
            is InsuranceButtonClick -> onInsuranceButtonClicked(detailItemEvent.viewModel)
            is NewInsuranceButtonClick -> onNewInsuranceButtonClicked(detailItemEvent.state)
            // Only tracked; no state changes.
            ReservedAdDialogShown -> detailTrackingDispatcher.onAdReservedDialogShown()
            // Events of the new detail screen; NewAdDetailViewModel handles them.
            FinancedPriceCtaClick, is MarketplaceTextlinkClick, is MyLinkBannerInfoClick -> DO_NOTHING
        }
    }

    // Starts the detail fetch and listens to ad lifecycle updates filtered to this adId. Errors on
    // the lifecycle stream are ignored. Both subscriptions end on destroy.
    override fun onAttach() {
        fetchDetail()
        adRepository.listenForAdUpdates()
            .applySchedulers()
            .filter { it.adId == adId }
            .subscribeByIgnoringErrors { handleAdLifecycleEvents(it) }
            .addTo(disposablesOnDestroy)
    }

    // Starts a new detail subscription; the earlier one stays in disposablesOnDestroy until
    // destroy.
    fun onFetchDetailRetryClicked() = fetchDetail()

    // Continues the MA express purchase with a caller-supplied offer id instead of generating one
    // as onPurchaseClicked does.
    fun onLoggedInToBuy(offerTrackingId: String) {
        navigateToMaExpress(offerTrackingId)
    }

    fun onMenuFavoriteClicked() = addOrRemoveAdToFavorites()

    // Tracks the report event, then asks the view to show the report flow for this ad.
    fun onMenuReportClicked() {
        trackingDispatcher.trackEvent(ReportAdEvent)
        view.showAdReport(adId, ReportScreenContext.AD_DETAIL)
    }

    // The share event is tracked only after the share use case succeeds; errors are logged and not
    // tracked.
    fun onMenuShareClicked() {
        shareAdUseCase(adId, view)
            .applySchedulers()
            .subscribeByLoggingErrors {
                trackingDispatcher.trackEvent(
                    ShareAdEvent(
                        adInfo = adDetail.toAdTrackingData(),
                        adActionScreenContext = AdActionScreenContext.AdDetail,
                        trackingScreenContext = trackingScreenContext,
                        adOwnerIsLoggedUser = adDetail.isMine,
                        merchanTrackingData = MerchanTrackingData.AdAction(adDetail.id)
                    )
                )
            }
            .also(::disposeOnDestroy)
    }

    // Sends only the statistics event, unlike the summary click, which also sends its own click
    // event.
    fun onMenuStatsClicked() {
        trackingDispatcher.trackEvent(
            AdStatisticsEvent(
                adInfo = adDetail.toAdTrackingData(),
                adActionScreenContext = AdActionScreenContext.AdDetail,
                trackingScreenContext = trackingScreenContext,
                adOwnerIsLoggedUser = adDetail.isMine
            )
        )
        navigator.navigateToStatistics(adDetail.id, view)
    }

    // The exit screen event carries only the ad id, while the entry event also carries
    // filteredProvinces.
    override fun onScreenStopView() {
        trackingDispatcher.trackScreen(AdDetailExitScreen(adId))
    }

    override fun onScreenView() {
        // The breadcrumb is logged before the screen is tracked.
        Breadcrumb.log("AdDetailScreen $adId")
        trackingDispatcher.trackScreen(AdDetailScreen(adId, filteredProvinces))
    }
}

/**
 * Returns a new list of the same size in which every element accepted by block is replaced by the
 * same newValue. For example, [a, b, a] with block { it == a } gives [n, b, n]. With no match, the
 * contents are unchanged.
 */
fun <T> List<T>.replace(newValue: T, block: (T) -> Boolean): List<T> {
    return map {
        if (block(it)) newValue else it
    }
}

const val DETAIL_LABEL_KEY = "detail"
