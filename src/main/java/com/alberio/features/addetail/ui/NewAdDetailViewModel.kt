/*
 * Drives the ad detail screen: it loads one ad with its related ads and seller carousel, exposes
 * the result as a single state flow, and turns each user action into tracking, favourite changes,
 * contact flows or navigation. Loading starts in init. A cached result can be shown first and is
 * then replaced by the fresh one, and only the fresh result starts the favourite-status streams
 * that keep the ad, the related ads and the seller carousel in sync. Output leaves through three
 * paths: state for rendering, navigationEvents for lambdas that run against a
 * NavigationAwareComponent, and events for one-off sheets, reports and the spotlight. Most actions
 * read the lateinit adDetail and relatedAds fields and need the activity passed to setActivity, so
 * they only work after a load result has arrived and while that activity is alive.
 */
package com.alberio.features.addetail.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.AdItemList
import com.alberio.ad.getVertical
import com.alberio.ad.isProviderByCNetPro
import com.alberio.ad.repo.AdEditedEvent
import com.alberio.ad.repo.AdLifecycleEvent
import com.alberio.ad.repo.AdRemovedEvent
import com.alberio.ad.repo.AdRenewedEvent
import com.alberio.ad.repo.AdRepository
import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.addetail.FilteredAdInDetailException
import com.alberio.components.ui.spotlight.model.SpotlightStep
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.kotlin.DO_NOTHING
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.domain.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.ad.ShareAdUseCase
import com.alberio.domain.common.shipping.NavigateToPaymentAndDeliveryUseCase
import com.alberio.domain.common.shipping.OfferTrackingIdGenerator
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.domain.contact.data.ContactMethodResult
import com.alberio.domain.detail.RelatedAd
import com.alberio.domain.detail.RelatedAds
import com.alberio.experiments.featureFlags.AdDetailRelatedItemListAfterLeadFeatureFlag
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.addetail.ErrorLoadingAdDetail
import com.alberio.features.addetail.FullAdDetailResult
import com.alberio.features.addetail.GetFullAdDetailUseCase
import com.alberio.features.addetail.R
import com.alberio.features.addetail.replace
import com.alberio.features.addetail.seller.SellerCarousel
import com.alberio.features.addetail.toProfileTrackingData
import com.alberio.features.addetail.tracking.AdDetailTrackingDispatcher
import com.alberio.features.addetail.ui.NewAdDetailAction.*
import com.alberio.features.addetail.utils.CarfaxUrlBuilder
import com.alberio.features.addetail.utils.MotorInsuranceMarketplaceUrlBuilder
import com.alberio.features.addetail.viewmodel.AdDetailViewModel
import com.alberio.features.addetail.viewmodel.AdSharedOrigin
import com.alberio.features.addetail.viewmodel.AdToDetailViewModelMapper
import com.alberio.features.addetail.viewmodel.DetailCarfaxState
import com.alberio.features.addetail.viewmodel.DetailInsuranceState
import com.alberio.features.addetail.viewmodel.DetailPhotoItemType
import com.alberio.features.common.ads.favorites.AddOrRemoveCarouselAdFavoriteUseCase
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.navigation.Navigator
import com.alberio.navigation.contact.PredefinedPhraseResultHandler
import com.alberio.navigation.mylink.MyLinkInfoNavigationData
import com.alberio.navigation.mylink.MyLinkNavigatorOrigin
import com.alberio.share.usecase.NavigateToShareAdAfterFavUseCase
import com.alberio.share.usecase.NavigateToShareAdAfterScreenCaptureUseCase
import com.alberio.spotlight.SpotlightDisplayer
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.adList.AdStatisticsEvent
import com.alberio.tracking.events.adList.ReportAdEvent
import com.alberio.tracking.events.adList.ShareAdEvent
import com.alberio.tracking.events.contact.ContactButtonClick
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.detail.AdDetailLoadEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.merchan.PriceIndicator
import com.alberio.tracking.events.shipping.MyLinkButtonClickedOrigin
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.leadToFavorite.usecase.LeadToAddFavoriteUseCase
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.text.ParseException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * adId is the ad this screen shows and is used for loading, ad-update filtering, favourites and
 * tracking. filteredProvinces is passed unchanged to the load-independent use cases and to
 * tracking. Implementing ContactButtonsEventHandler lets the contact buttons reach the same
 * private handlers that onAction uses.
 */
class NewAdDetailViewModel(
    private val adId: String,
    private val filteredProvinces: String,
    private val getFullAdDetailUseCase: GetFullAdDetailUseCase,
    private val addOrRemoveCarouselAdFavoriteUseCase: AddOrRemoveCarouselAdFavoriteUseCase,
    private val getShippingServiceTypeUseCase: GetShippingServiceTypeUseCase,
    private val navigateToPaymentAndDeliveryUseCase: NavigateToPaymentAndDeliveryUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val leadToAddFavoriteUseCase: LeadToAddFavoriteUseCase,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val navigateToShareAdAfterFavUseCase: NavigateToShareAdAfterFavUseCase,
    private val navigateToShareAdAfterScreenCaptureUseCase: NavigateToShareAdAfterScreenCaptureUseCase,
    private val shareAdUseCase: ShareAdUseCase,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val adRepository: AdRepository,
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val adToDetailViewModelMapper: AdToDetailViewModelMapper,
    private val advertisingProvider: AdvertisingProvider,
    private val trackingDispatcher: TrackingDispatcher,
    private val adDetailTrackingDispatcher: AdDetailTrackingDispatcher,
    private val offerTrackingIdGenerator: OfferTrackingIdGenerator,
    private val carfaxUrlBuilder: CarfaxUrlBuilder,
    private val motorInsuranceMarketplaceUrlBuilder: MotorInsuranceMarketplaceUrlBuilder,
    private val navigator: Navigator,
    private val spotlightDisplayer: SpotlightDisplayer,
    private val relatedItemListAfterLeadFeatureFlag: AdDetailRelatedItemListAfterLeadFeatureFlag
) : ContactButtonsEventHandler, ViewModel() {

    // Every update copies the current value and replaces it. Fields not named in a copy keep their
    // previous value, so an error update, for example, leaves the last adDetailViewModel in place.
    private val _state = MutableStateFlow(NewAdDetailState())

    val state: StateFlow<NewAdDetailState> = _state.asStateFlow()

    // Each emitted lambda needs a NavigationAwareComponent receiver to run, so the view model
    // holds no navigation context itself. Nothing is replayed, so a collector that subscribes
    // later does not receive lambdas emitted before it subscribed.
    private val _navigationEvents = MutableSharedFlow<NavigationAwareComponent.() -> Unit>(replay = 0)
    val navigationEvents: SharedFlow<NavigationAwareComponent.() -> Unit> = _navigationEvents.asSharedFlow()

    // A buffered channel exposed through receiveAsFlow. Events sent while nobody collects wait in
    // the buffer, and each event is received by only one collector, once. send suspends only when
    // the buffer is full.
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    // Held weakly so this view model does not keep the screen alive. It is reset to null in
    // onCleared, and getActivity returns null once the referent is gone.
    private var activityRef: WeakReference<Activity>? = null

    // Assigned only by onCachedAdLoaded and onAdLoaded. Reading it before either has run throws
    // UninitializedPropertyAccessException. handleUpdateFavoriteStatus changes its isFavorite flag
    // in place rather than replacing the object.
    private lateinit var adDetail: AdDetail
    // Same lifecycle as adDetail. Favourite updates replace it with a copy holding an updated list
    // instead of mutating it.
    private lateinit var relatedAds: RelatedAds
    // Null when the load result carries no carousel. In that case
    // handleUpdateSellerCarouselAdsFavoriteStatus returns at once.
    private var sellerCarousel: SellerCarousel? = null

    // True from a Cached result until the following Loaded result. onErrorLoadingAd reads it to
    // tell a failed refresh over cached content from a failed first load.
    private var loadedCachedAd = false
    private var loadedFullAd = false
    // One-shot flag. It is set after a chat lead or predefined phrase when the feature flag is on,
    // and checkOnResumeActions consumes it on the next OnResume action.
    private var shouldShowRelatedItemsAfterChatLead = false

    // Run once, in insertion order, by callPendingOnAdLoadedCallbacks when a fresh ad arrives,
    // then cleared.
    private val onAdLoadedPendingCallbacks = mutableListOf<() -> Unit>()

    // Shared screen context for the statistics, Carfax and share tracking events.
    private val trackingScreenContext = TrackingScreenContext.DETAIL

    // Both collectors run in viewModelScope, so they stop when the view model is cleared. The
    // ad-update listener is independent of whether the load succeeds.
    init {
        fetchDetail()
        observeAdUpdates()
    }

    // Each contact button is mapped to the same private handler an equivalent onAction would use.
    // The purchase button uses the default fromLastPhoto = false.
    override fun handleContactButtonsEvent(contactButtonsEvent: ContactButtonsEvent) {
        when (contactButtonsEvent) {
            PaymentButtonClick -> onPurchaseClicked()
            CallButtonClick -> onCallButtonClicked()
            MessageButtonClick -> onMessageButtonClicked()
            ReservedAdDialogShown -> onReserveAdDialogShown()
        }
    }

    // Single entry point for UI actions. Branches that reach adDetail or relatedAds need a load
    // result first, and branches that need getActivity do nothing while no NewAdDetailActivity is
    // attached.
    fun onAction(action: NewAdDetailAction) {
        when (action) {
            OnDismissSnackBar -> onDismissSnackBar()
            OnMenuFavoriteClicked -> onMenuFavoriteClicked()
            OnMenuReportClicked -> onMenuReportClicked()
            OnMenuReportStatsClicked -> onMenuStatsClicked()
            OnMenuMoreOptionsClicked -> onMoreOptionsMenu()
            OnFetchDetailRetryClicked -> onFetchDetailRetryClicked()
            OnScreenCaptureDetected -> onScreenCaptureDetected()
            OnPredefinedPhraseResult -> onPredefinedPhraseResult()
            is GoToCompleteReport -> onGoToCompleteReport(action.url)
            is OnCarfaxButtonClicked -> onCarfaxButtonClicked(action.state)
            OnCertifiedBannerClicked -> onCertifiedBannerClicked()
            OnFlexibleDeliveryClicked -> onFlexibleDeliveryClicked()
            is OnInsuranceButtonClicked -> onInsuranceButtonClicked(action.state)
            is OnMyLinkBannerInfoClicked -> onMyLinkBannerInfoClicked(action.url)
            OnPaymentBannerClicked -> onPaymentBannerClicked()
            OnPetsAdviceClicked -> onPetsAdviceClicked()
            is OnRelatedAdClicked -> onRelatedAdClicked(action.adId, action.position)
            is OnRelatedAdFavClicked -> addOrRemoveRelatedAdToFavorites(action.adId)
            is OnRelatedAdImpressionsCollected -> onRelatedAdImpressionsCollected(action.impressions)
            is OnRelatedAdLinkInfoClicked -> onRelatedAdLinkInfoClicked(action.url)
            is OnRelatedAdsModuleViewed -> onRelatedAdModuleViewed(action.elements)
            OnReportAbuseClicked -> onReportAbuseClicked()
            OnSellerProfileClicked -> onSellerProfileClicked()
            is OnSummaryAdPhotoClicked -> onSummaryAdPhotoClicked(action.indexOfClickedPhoto)
            is OnSummaryLastSliderPhotoViewed -> onSummaryLastSliderPhotoViewed(action.sliderCta)
            is OnSummaryPhotoSliderCtaClicked -> onSummaryPhotoSliderCtaClicked(action.sliderCta)
            is OnLoggedInToBuy -> onLoggedInToBuy(action.offerTrackingId)
            OnLead -> onLead()
            is OnLeadToFavorite -> onLeadToFavorite()
            is AddToFavoritesAfterCallPhone -> addToFavoritesAfterCallPhone()
            is OnMenuShareClicked -> onMenuShareClicked(action.origin)
            is OnMenuSendMeSimilarAdsClicked -> onMenuSendMeSimilarAdsClicked()
            is OnMenuPriceDropFavoriteClicked -> onMenuPriceDropFavoriteClicked()
            is OnMenuRelatedItemsClicked -> onMenuRelatedItemsClicked()
            is OnTargetCoordinates -> onTargetCoordinates(action.target)
            is OnCloseSpotlight -> onCloseSpotlight()
            is OnResume -> checkOnResumeActions()
            OnFinancedPriceCtaClicked -> onFinancedPriceCtaClicked()
            OnFinancedPriceCtaByCallClicked -> onFinancedPriceCtaByCallClicked()
            OnFinancedPriceCtaByMessageClicked -> onFinancedPriceCtaByMessageClicked()
        }
    }

    // A null argument is still wrapped, so getActivity then returns null and the
    // activity-dependent actions return early.
    fun setActivity(activity: Activity?) {
        activityRef = WeakReference(activity)
    }

    // Drops the activity reference when the view model is destroyed. Coroutines in viewModelScope
    // are cancelled by the framework at the same point.
    override fun onCleared() {
        super.onCleared()
        activityRef = null
    }

    // Uses the lead-to-favourite use case rather than the toggle, so it never removes a favourite.
    // Only an ADD outcome shows a snack bar, with the supplied result type (SAVE by default).
    // Without an activity, nothing happens.
    private fun addAdToFavorites(
        adId: String,
        snackBarResult: NewSnackBarResult = NewSnackBarResult.SAVE,
    ) {
        val activity = getActivity() ?: return
        viewModelScope.launch {
            val leadToAddFavoriteAction = leadToAddFavoriteUseCase.execute(
                adId = adId,
                navigationAwareComponent = activity,
                filteredProvinces = filteredProvinces,
            )
            if (leadToAddFavoriteAction == LeadToAddFavoriteUseCase.LeadToAddFavoriteAction.ADD) {
                showAddFavoriteSuccess(snackBarResult = snackBarResult)
            }
        }
    }

    // Toggles the favourite of the shown ad and awaits the Rx result. This method does not touch
    // state: the favourite flag on screen changes only when isFavoriteStream emits into
    // handleUpdateFavoriteStatus. Any failure is only logged.
    private fun addOrRemoveAdToFavorites() {
        val activity = getActivity() ?: return
        viewModelScope.launch {
            try {
                val favoriteAction = addOrRemoveFavoriteUseCase.execute(
                    adId = adDetail.id,
                    screenContext = AdActionScreenContext.AdDetail,
                    navigationAwareComponent = activity,
                    searchOrigin = null,
                    filteredProvinces = filteredProvinces,
                    favoriteOrigin = FavoriteOrigin.DETAIL,
                ).await()

                // The activity doubles as the NavigationAwareComponent, so the
                // share-after-favourite prompt opens only when the toggle added the ad.
                handleShareAdAfterFav(favoriteAction, activity)
            } catch (error: Throwable) {
                Timber.e(error)
            }
        }
    }

    // The tapped related ad's new favourite state reaches the screen through the related-ads
    // favourite stream, not through this call. Failures are only logged at wtf level.
    private fun addOrRemoveRelatedAdToFavorites(relatedAdId: String) {
        val activity = getActivity() ?: return
        viewModelScope.launch {
            runCatching {
                addOrRemoveCarouselAdFavoriteUseCase(
                    adId = relatedAdId,
                    screenContext = AdActionScreenContext.AdDetail,
                    navigationAwareComponent = activity,
                    origin = FavoriteOrigin.DETAIL,
                ).await()
            }.onFailure { error ->
                Timber.wtf(error)
            }
        }
    }

    // Unlike a chat lead, the related-items screen opens at once here, not on the next resume.
    private fun addToFavoritesAfterCallPhone() {
        addAdToFavorites(adId = adId)
        if (relatedItemListAfterLeadFeatureFlag.isEnabled()) {
            onMenuRelatedItemsClicked(isFromLeadAction = true)
        }
    }

    // Clearing after iterating makes each callback run only once, even if a later Loaded result
    // arrives.
    private fun callPendingOnAdLoadedCallbacks() {
        onAdLoadedPendingCallbacks.forEach { it() }
        onAdLoadedPendingCallbacks.clear()
    }

    // The arguments are positional: ad, contact context, activity, a null extra, provinces and the
    // tracking label "detail".
    private fun callPhone() {
        val activity = getActivity() ?: return
        viewModelScope.launch {
            runCatching {
                callPhoneUseCase.execute(
                    adDetail,
                    ContactScreenContext.AD_DETAIL,
                    activity,
                    null,
                    filteredProvinces,
                    "detail",
                ).await()
            }.onFailure { error ->
                Timber.w(error)
                // The Generic error state also sets loading and loadingCachedAd to false but keeps
                // the displayed ad.
                updateErrorState(NewAdDetailErrorState.Generic(error))
            }
        }
    }

    // The flag is reset before navigating, so one lead causes one related-items screen even if the
    // screen resumes several times.
    private fun checkOnResumeActions() {
        if (shouldShowRelatedItemsAfterChatLead) {
            shouldShowRelatedItemsAfterChatLead = false
            onMenuRelatedItemsClicked(isFromLeadAction = true)
        }
    }

    // The Rx publisher is collected as a flow. A typical sequence is NotCached then Loaded
    // (spinner, then content) or Cached then Loaded (cached content, then fresh content). Any
    // error goes to onErrorLoadingAd and ends this collection, and the retry action calls this
    // method again to start a new one.
    private fun fetchDetail() {
        viewModelScope.launch {
            getFullAdDetailUseCase.invoke(adId = adId)
                .asFlow()
                .catch { error -> onErrorLoadingAd(error) }
                .collect { result ->
                    when (result) {
                        is FullAdDetailResult.NotCached -> onAdNotCached()
                        is FullAdDetailResult.Cached ->
                            onCachedAdLoaded(result.adDetail, result.relatedAds, null)
                        is FullAdDetailResult.Loaded ->
                            onAdLoaded(result.adDetail, result.relatedAds, null)
                        is FullAdDetailResult.Error -> onErrorLoadingAd(result.error)
                    }
                }
        }
    }

    // Returns null when no activity was set, when it was garbage collected, or when it is not a
    // NavigationAwareActivity.
    private fun getActivity(): NavigationAwareActivity? = activityRef?.get() as? NavigationAwareActivity

    // Maps where the share started to the hit info sent with ShareAdEvent.
    private fun getHitInfoFromOrigin(origin: AdSharedOrigin): ShareAdEvent.HitInfo =
        when (origin) {
            AdSharedOrigin.Detail -> ShareAdEvent.HitInfo.Detail
            AdSharedOrigin.Screenshot -> ShareAdEvent.HitInfo.Screenshot
        }

    private fun handleAdLifecycleEvents(adLifecycleEvent: AdLifecycleEvent) {
        when (adLifecycleEvent) {
            is AdRemovedEvent, is AdRenewedEvent, is AdEditedEvent -> DO_NOTHING
        }
    }

    // The flag defers the related-items screen to the next OnResume action. The favourite prompt
    // runs right away.
    private fun handleContactViaChatSuccess() {
        if (relatedItemListAfterLeadFeatureFlag.isEnabled()) {
            shouldShowRelatedItemsAfterChatLead = true
        }
        addAdToFavorites(adId = adId)
    }

    // Opens the share-after-favourite flow only for ADD. A removal does nothing here.
    private fun handleShareAdAfterFav(
        favoriteAction: AddOrRemoveFavoriteUseCase.FavoriteAction,
        navigationAwareComponent: NavigationAwareComponent,
    ) {
        if (favoriteAction == AddOrRemoveFavoriteUseCase.FavoriteAction.ADD) {
            navigateToShareAdAfterFavUseCase.invoke(navigationAwareComponent)
        }
    }

    // Triggered by every emission of the ad's favourite stream. Example: when adDetail.isFavorite
    // is false and the stream emits true, the flag is set and the whole view model is remapped. A
    // repeated true emission changes nothing and emits no new state.
    private fun handleUpdateFavoriteStatus(newFavoriteStatus: Boolean) {
        if (shouldUpdateFavoriteStatus(newFavoriteStatus = newFavoriteStatus)) {
            adDetail.isFavorite = newFavoriteStatus
            val newViewModel = adToDetailViewModelMapper.map(
                adDetail = adDetail,
                relatedAds = relatedAds,
                adPhotosExpanded = false,
            )
            updateSuccessState(newAdDetailViewModel = newViewModel)
        }
    }

    // Example: related ads "a" and "b" with "b" not favourite; a status (b, true) copies "b" with
    // isFavorite = true, stores a new RelatedAds and remaps the screen. A second (b, true) fails
    // the predicate and is ignored, as is any status for an id not in the list.
    private fun handleUpdateRelatedAdFavoriteStatus(favoriteStatus: AdFavoriteStatus) {
        val relatedAdToUpdate = relatedAds.ads.find { it.adId.value == favoriteStatus.adId }

        if (relatedAdToUpdate != null) {
            val shouldUpdateRelatedAdFavoriteStatus = shouldUpdateRelatedAdFavoriteStatus(
                relatedAd = relatedAdToUpdate,
                favoriteStatus = favoriteStatus,
            )
            if (shouldUpdateRelatedAdFavoriteStatus) {
                relatedAds = relatedAds.copy(
                    ads = relatedAds.ads.replace(
                        relatedAdToUpdate.copy(isFavorite = favoriteStatus.isFavorite),
                    ) {
                        shouldUpdateRelatedAdFavoriteStatus(
                            relatedAd = it,
                            favoriteStatus = favoriteStatus,
                        )
                    },
                )
                val newViewModel = adToDetailViewModelMapper.map(
                    adDetail = adDetail,
                    relatedAds = relatedAds,
                    adPhotosExpanded = false,
                )
                updateSuccessState(newAdDetailViewModel = newViewModel)
            }
        }
    }

    // The local val shadows the nullable field so the rest of the method works on a non-null
    // carousel. The update is written back through this.sellerCarousel, which the mapping call
    // then reads.
    private fun handleUpdateSellerCarouselAdsFavoriteStatus(favoriteStatus: AdFavoriteStatus) {
        val sellerCarousel = sellerCarousel ?: return
        val sellerAdToUpdate = sellerCarousel.adList.find { it.id == favoriteStatus.adId }

        if (sellerAdToUpdate != null) {
            val shouldUpdateSellerAdFavoriteStatus = shouldUpdateSellerAdFavoriteStatus(
                ad = sellerAdToUpdate,
                favoriteStatus = favoriteStatus,
            )
            if (shouldUpdateSellerAdFavoriteStatus) {
                this.sellerCarousel = sellerCarousel.copy(
                    adList = sellerCarousel.adList.replace(
                        sellerAdToUpdate.copy(favorite = favoriteStatus.isFavorite),
                    ) {
                        shouldUpdateSellerAdFavoriteStatus(
                            ad = it,
                            favoriteStatus = favoriteStatus,
                        )
                    },
                )
                val newViewModel = adToDetailViewModelMapper.map(
                    adDetail = adDetail,
                    relatedAds = relatedAds,
                    adPhotosExpanded = false,
                )
                updateSuccessState(newAdDetailViewModel = newViewModel)
            }
        }
    }

    // Parses with the default-locale NumberFormat and ignores trailing text. Under a locale whose
    // grouping separator is a dot, "12.500 €" becomes 12500f. A null label gives null. A label
    // that does not start with a number makes parse throw ParseException, which gives null.
    private fun mapPrice(price: String?): Float? {
        return price?.let {
            try {
                NumberFormat.getInstance().parse(it)?.toFloat()
            } catch (e: ParseException) {
                null
            }
        }
    }

    // Like the other emitters below, this launches a coroutine only because emit suspends. The
    // lambda runs later, against whatever component collects navigationEvents. A related ad opens
    // as another detail screen.
    private fun navigateToAdDetail(adId: String) {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToAdDetail(adId, component, filteredProvinces = filteredProvinces) }
        }
    }

    // The URL is built from the Carfax state carried by the action, not from adDetail.
    private fun navigateToCarfaxVehicleHistory(state: DetailCarfaxState) {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToCarfaxVehicleHistory(component, carfaxUrlBuilder.buildUrl(state.urlQueryParams)) }
        }
    }

    private fun navigateToQualaVik() {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToQualaVik(component, adId) }
        }
    }

    private fun navigateToCertifiedDetail() {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToCertifiedDetail(component, adId) }
        }
    }

    private fun navigateToCompleteReport(motorCompleteReportUrl: String) {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToCompleteReport(component, motorCompleteReportUrl) }
        }
    }

    private fun navigateToFlexibleDelivery() {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToFlexibleDelivery(component) }
        }
    }

    // Unlike the emitters, this calls the use case directly with the component it is given. The
    // user id comes from the session at call time, and the same offerTrackingId as the tracking
    // event is passed on.
    private fun navigateToMaExpress(offerTrackingId: String, navigationAwareComponent: NavigationAwareComponent) {
        navigateToPaymentAndDeliveryUseCase.invoke(
            component = navigationAwareComponent,
            adId = adId,
            userId = sessionRepository.getUserId(),
            offerTrackingId = offerTrackingId,
        )
    }

    // Opens the insurance marketplace in a web view, with a URL built from the state in the
    // action.
    private fun navigateToMarketPlace(state: DetailInsuranceState) {
        viewModelScope.launch {
            _navigationEvents.emit { component ->
                navigator.navigateToMarketplace(component, motorInsuranceMarketplaceUrlBuilder.buildUrl(state.twintailMarketplaceOptions.baseUrl, state.dataLayer))
            }
        }
    }

    // The emitted lambda is a plain function, so the MyLink navigation runs in its own
    // viewModelScope coroutine with errors logged. component is the receiving component, not the
    // view model.
    private fun navigateToMyLink(
        data: MyLinkInfoNavigationData,
        origin: MyLinkNavigatorOrigin,
    ) {
        viewModelScope.launch {
            _navigationEvents.emit { component ->
                viewModelScope.launchLoggingErrors {
                    navigator.navigateToMyLink(component, data, origin)
                }
            }
        }
    }

    private fun navigateToPaymentDeliveryInfo() {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToPaymentDeliveryInfo(component, adId) }
        }
    }

    private fun navigateToPetsAdviceLanding() {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToPetsAdviceLanding(component) }
        }
    }

    // adDetail is read when the lambda runs, not when it is emitted, so the gallery gets the ad
    // that is current at that moment.
    private fun navigateToPhotoGallery(indexOfClickedPhoto: Int) {
        viewModelScope.launch {
            _navigationEvents.emit { component ->
                navigator.navigateToPhotoGallery(
                    adId = adDetail.id,
                    photoUrls = adDetail.photos,
                    index = indexOfClickedPhoto,
                    navigationAwareComponent = component,
                )
            }
        }
    }

    // Passes the whole AdDetail. As with the gallery, the field is read when the lambda runs.
    private fun navigateToPublicProfile() {
        viewModelScope.launch {
            _navigationEvents.emit { component ->
                val storeId = adDetail.shop?.storeId?.takeIf { adDetail.shop?.hasShopProfile == true }
                navigator.navigateToPublicProfile(component, storeId ?: adDetail.userId, storeId != null)
            }
        }
    }

    // Delegates to the screen-capture share use case with the given component.
    private fun navigateToShareAdAfterScreenCapture(navigationAwareComponent: NavigationAwareComponent) {
        navigateToShareAdAfterScreenCaptureUseCase.invoke(
            navigationAwareComponent = navigationAwareComponent,
        )
    }

    private fun navigateToStatistics() {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToStatistics(adId, component) }
        }
    }

    private fun navigateToUrlUsingBrowser(url: String) {
        viewModelScope.launch {
            _navigationEvents.emit { component -> navigator.navigateToUrlUsingBrowser(component, url) }
        }
    }

    // Only events for this ad's id pass the filter. An upstream error is logged and ends this
    // listener for good, because nothing restarts it.
    private fun observeAdUpdates() {
        viewModelScope.launch {
            adRepository.listenForAdUpdates()
                .asFlow()
                .filter { it.adId == adId }
                .catch { error -> Timber.e(error) }
                .collect { handleAdLifecycleEvents(it) }
        }
    }

    // Handles the fresh result, which may arrive with or without a cached result before it.
    private fun onAdLoaded(
        adDetail: AdDetail,
        relatedAds: RelatedAds,
        sellerCarousel: SellerCarousel?,
    ) {
        if (loadedCachedAd) {
            updateCacheLoadingState(loadingCachedAd = true)
        } else {
            updateLoadingState(loading = false)
        }
        // The fields are assigned before the callbacks, the tracking and the listeners run, so
        // those read the fresh ad, not the cached one.
        this.adDetail = adDetail
        this.relatedAds = relatedAds
        this.sellerCarousel = sellerCarousel
        // Clearing this flag makes any later load error count as a first-load failure again.
        this.loadedCachedAd = false
        this.loadedFullAd = true
        callPendingOnAdLoadedCallbacks()
        // filteredProvinces is passed explicitly, although it is the same constructor value.
        trackAdLoad(adDetailToTrack = adDetail, filteredProvinces = filteredProvinces)
        startListeningForFavoriteStatusUpdates()
        // The ids come from this result. Example: related ads "a" and "b" give a stream for ["a",
        // "b"]. An ad added to the list later is not watched.
        startListeningForRelatedAdsFavoriteStatusUpdates(adIds = relatedAds.ads.map { it.adId.value })
        startListeningForSellerCarouselAdsFavoriteStatusUpdates(adIds = sellerCarousel?.adList?.map { it.id }.orEmpty())
        // This update leaves loading and loadingCachedAd both false whichever branch ran above,
        // and clears any error.
        updateSuccessState(
            newAdDetailViewModel = adToDetailViewModelMapper.map(
                adDetail = adDetail,
                relatedAds = relatedAds,
                adPhotosExpanded = false,
            ),
        )
        // Advertising segmentation is updated only when the ad carries a transformed data layer.
        adDetail.advertising?.transformedDataLayer?.let(advertisingProvider::updateSegmentation)
    }

    // Nothing cached, so a spinner shows until Loaded or an error arrives.
    private fun onAdNotCached() {
        updateLoadingState(loading = true)
    }

    // Shows the cached ad right away but starts no tracking and no favourite listeners. Those wait
    // for the fresh result in onAdLoaded.
    private fun onCachedAdLoaded(
        adDetail: AdDetail,
        relatedAds: RelatedAds,
        sellerCarousel: SellerCarousel?,
    ) {
        this.adDetail = adDetail
        this.relatedAds = relatedAds
        this.loadedCachedAd = true
        this.sellerCarousel = sellerCarousel
        updateCacheSuccessState(
            newAdDetailViewModel = adToDetailViewModelMapper.map(
                adDetail = adDetail,
                relatedAds = relatedAds,
                adPhotosExpanded = false,
            ),
        )
    }

    // The call click is tracked even if callPhone then returns early for lack of an activity.
    private fun onCallButtonClicked() {
        trackCall()
        callPhone()
    }

    // Tracking reads adDetail, so a click needs a load result first.
    private fun onCarfaxButtonClicked(state: DetailCarfaxState) {
        trackCarfaxButtonClicked()
        navigateToCarfaxVehicleHistory(state)
    }

    private fun onCertifiedBannerClicked() {
        navigateToCertifiedDetail()
    }

    // Waits synchronously for the hide Completable. ignoreFutureRequests = true asks the displayer
    // not to show this key again.
    private fun onCloseSpotlight() {
        spotlightDisplayer.hideSpotlight(key = SPOTLIGHT_AD_DETAIL_KEY, isPermanently = true)
            .blockingAwait()
    }

    // Clears the snack bar from state and also tells the lead-to-favourite use case it was
    // dismissed.
    private fun onDismissSnackBar() {
        updateSnackBarState(snackBarState = null)
        leadToAddFavoriteUseCase.dismiss()
    }

    // Checked in order: a filtered ad wins even after a cached load; then a failed refresh over
    // cached content; otherwise a failed first load, logged wrapped in ErrorLoadingAdDetail. All
    // three keep the last adDetailViewModel in state.
    private fun onErrorLoadingAd(error: Throwable) {
        when {
            error is FilteredAdInDetailException -> {
                updateErrorState(errorState = NewAdDetailErrorState.FilteredAd(exception = error))
            }
            loadedCachedAd -> {
                Timber.e(error, "Error after loading cached ad")
                updateErrorState(errorState = NewAdDetailErrorState.FetchingFreshAdDetail(throwable = error))
            }
            else -> {
                Timber.e(ErrorLoadingAdDetail(error))
                updateErrorState(errorState = NewAdDetailErrorState.FetchingAdDetail(throwable = error))
            }
        }
    }

    private fun onFetchDetailRetryClicked() {
        fetchDetail()
    }

    private fun onFlexibleDeliveryClicked() {
        navigateToFlexibleDelivery()
    }

    // Same path as the main call button, including the call tracking.
    private fun onFinancedPriceCtaByCallClicked() {
        onCallButtonClicked()
    }

    // Uses the CNet Pro contact context with its own tracking label, so this lead can be told
    // apart from a plain message.
    private fun onFinancedPriceCtaByMessageClicked() {
        onMessageButtonClicked(
            messageTrackingScreenContext = ContactScreenContext.CTA_CNET_PRO,
            trackingLabel = "consultar cuota lead financed price",
        )
    }

    // With a phone number, a bottom sheet lets the user pick call or message, and those choices
    // come back as the two actions above. Without one, it goes straight to messaging.
    private fun onFinancedPriceCtaClicked() {
        if (adDetail.hasPhone) {
            viewModelScope.launch {
                _events.send(UiEvent.ShowFinancedPriceCtaBottomSheet)
            }
        } else {
            onFinancedPriceCtaByMessageClicked()
        }
    }

    private fun onGoToCompleteReport(url: String) {
        navigateToCompleteReport(motorCompleteReportUrl = url)
    }

    private fun onInsuranceButtonClicked(state: DetailInsuranceState) {
        navigateToMarketPlace(state)
    }

    // Shows the SEND snack bar. Its auto-dismiss comes from the lead-to-favourite use case.
    private fun onLead() {
        showLeadSuccess()
    }

    // Shows SAVE_AND_SEND and, when the flag is on, opens related items at once.
    private fun onLeadToFavorite() {
        showLeadToAddFavoriteSuccess()
        if (relatedItemListAfterLeadFeatureFlag.isEnabled()) {
            onMenuRelatedItemsClicked(isFromLeadAction = true)
        }
    }

    // Reached after a login made to buy. It reuses the tracking id from the original click rather
    // than generating a new one.
    private fun onLoggedInToBuy(offerTrackingId: String) {
        getActivity()?.let { activity -> navigateToMaExpress(offerTrackingId, activity) }
    }

    private fun onMenuFavoriteClicked() {
        addOrRemoveAdToFavorites()
    }

    // An ad that is already a favourite only gets an auto-dismissing ALREADY_SAVED_PRICE_DROP
    // notice. Otherwise it is added and, on ADD, shows SAVE_PRICE_DROP.
    private fun onMenuPriceDropFavoriteClicked() {
        if (adDetail.isFavorite) {
            updateSnackBarState(
                snackBarState = NewSnackBarState(
                    autoDismiss = true,
                    result = NewSnackBarResult.ALREADY_SAVED_PRICE_DROP,
                ),
            )
        } else {
            addAdToFavorites(adId, NewSnackBarResult.SAVE_PRICE_DROP)
        }
    }

    // Navigates with the activity directly instead of through navigationEvents. The category id is
    // sent as a string, and isFromLeadAction is true only on the lead paths.
    private fun onMenuRelatedItemsClicked(isFromLeadAction: Boolean = false) {
        getActivity()?.let { activity ->
            viewModelScope.launch {
                navigator.navigateToRelatedItems(
                    navigationAwareComponent = activity,
                    adId = adId,
                    categoryId = adDetail.categoryId.toString(),
                    isFromLeadAction = isFromLeadAction,
                )
            }
        }
    }

    // Tracks the report and then asks the UI to open the report flow.
    private fun onMenuReportClicked() {
        trackReportAd()
        showAdReport()
    }

    // Same favourite path as the other adds, with a snack bar for the similar-ads option.
    private fun onMenuSendMeSimilarAdsClicked() {
        addAdToFavorites(adId = adId, snackBarResult = NewSnackBarResult.SAVE_SEND_ME_SIMILAR_ADS)
    }

    private fun onMenuShareClicked(origin: AdSharedOrigin) {
        shareAd(origin)
    }

    // Tracks with adDetail data and then opens the statistics screen for adId.
    private fun onMenuStatsClicked() {
        trackAdStatistics()
        navigateToStatistics()
    }

    // The defaults cover the plain message button. The CNet Pro paths pass their own context and
    // label. Without an activity, neither tracking nor contact runs.
    private fun onMessageButtonClicked(
        messageTrackingScreenContext: ContactScreenContext = ContactScreenContext.AD_DETAIL,
        trackingLabel: String = "detail",
    ) {
        val activity = getActivity() ?: return
        viewModelScope.launch {
            Breadcrumb.log("AdDetail - contactViaMessage")
            try {
                val result = contactViaMessageUseCase.executeWithResult(
                    adDetail = adDetail,
                    screenContext = messageTrackingScreenContext,
                    searchOrigin = null,
                    predefinedPhraseResultHandler = activity as? PredefinedPhraseResultHandler,
                    filteredProvinces = filteredProvinces,
                    label = trackingLabel,
                    navigationAwareComponent = activity,
                ).await()

                // Only a chat result leads to the favourite prompt and the deferred related items.
                // Other contact outcomes end here.
                if (result == ContactMethodResult.Chat) {
                    handleContactViaChatSuccess()
                }
            } catch (e: Throwable) {
                // A failure is logged and shown as a Generic error state, which keeps the ad on
                // screen.
                Timber.e(e)
                updateErrorState(NewAdDetailErrorState.Generic(e))
            }
        }
    }

    // Goes through the one-shot event channel, so the sheet is not shown again to a later
    // collector.
    private fun onMoreOptionsMenu() {
        viewModelScope.launch {
            _events.send(UiEvent.ShowMoreOptionsBottomSheet)
        }
    }

    // Same MyLink data as the purchase path, but opened with the MODAL origin and without purchase
    // tracking.
    private fun onMyLinkBannerInfoClicked(url: String) {
        val myLinkInfoNavigationData =
            MyLinkInfoNavigationData(
                adId = adId,
                url = url,
                vertical = adDetail.getVertical(),
            )
        navigateToMyLink(myLinkInfoNavigationData, MyLinkNavigatorOrigin.MODAL)
    }

    private fun onPaymentBannerClicked() {
        trackPaymentBannerClicked()
        navigateToPaymentDeliveryInfo()
    }

    private fun onPetsAdviceClicked() {
        navigateToPetsAdviceLanding()
    }

    // The flag is set before the guard below, so related items still open on resume when the
    // favourite prompt is skipped.
    private fun onPredefinedPhraseResult() {
        if (relatedItemListAfterLeadFeatureFlag.isEnabled()) {
            shouldShowRelatedItemsAfterChatLead = true
        }
        // For a guest viewing an ad whose provider is CNet Pro, the favourite prompt is skipped.
        if (!sessionRepository.isUserLogged() && adDetail.isProviderByCNetPro()) return
        addAdToFavorites(adId = adId)
    }

    // The shipping type decides the flow. Each branch first tracks its own click event and then
    // navigates. Without an activity, nothing is tracked or opened.
    private fun onPurchaseClicked(
        fromLastPhoto: Boolean = false,
    ) {
        val activity = getActivity() ?: return
        val shippingServiceType = getShippingServiceTypeUseCase.invoke(adDetail = adDetail)
        when (shippingServiceType) {
            ShippingServiceType.MA_EXPRESS -> {
                // One id is generated per click and given to both the tracking event and the
                // navigation, so the two can be matched.
                val offerTrackingId = offerTrackingIdGenerator.generateID()
                trackPaymentDetailClicked(offerTrackingId = offerTrackingId, fromLastPhoto = fromLastPhoto)
                navigateToMaExpress(offerTrackingId, activity)
            }
            ShippingServiceType.QUALAVIK -> {
                trackQualaVikBuyButtonClicked()
                navigateToQualaVik()
            }
            ShippingServiceType.MY_LINK -> {
                trackMyLinkBuyButtonClicked()
                // requireNotNull throws IllegalArgumentException when the ad has no external
                // checkout URL, so the MY_LINK type implies that URL is set.
                navigateToMyLink(
                    data = MyLinkInfoNavigationData(
                        adId = adId,
                        url = requireNotNull(
                            adDetail.externalCheckoutUrlContentSharing,
                        ),
                        vertical = adDetail.getVertical(),
                    ),
                    origin = MyLinkNavigatorOrigin.AD_DETAIL,
                )
            }
            // Nothing is opened; the click is only logged at wtf level.
            ShippingServiceType.UNAVAILABLE -> {
                Timber.wtf("Purchase button clicked with shipping unavailable")
            }
        }
    }

    // The position is tracked together with the related ad, and then that ad opens as a new detail
    // screen.
    private fun onRelatedAdClicked(relatedAdId: String, position: Int) {
        trackRelatedAdClicked(relatedAdId = relatedAdId, position = position)
        navigateToAdDetail(adId = relatedAdId)
    }

    private fun onRelatedAdImpressionsCollected(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        trackRelatedAdImpressions(impressions)
    }

    // The URL opens in the external browser, not in a web view.
    private fun onRelatedAdLinkInfoClicked(url: String) {
        navigateToUrlUsingBrowser(url = url)
    }

    private fun onRelatedAdModuleViewed(elements: List<AdCarouselItemViewModel>) {
        trackRelatedAdModuleViewed(elements = elements)
    }

    private fun onReportAbuseClicked() {
        trackReportAd()
        showAdReport()
    }

    private fun onReserveAdDialogShown() {
        trackReserveAdDialog()
    }

    // Without an attached activity, the capture is ignored.
    private fun onScreenCaptureDetected() {
        getActivity()?.let { navigateToShareAdAfterScreenCapture(navigationAwareComponent = it) }
    }

    private fun onSellerProfileClicked() {
        navigateToPublicProfile()
    }

    private fun onSummaryAdPhotoClicked(indexOfClickedPhoto: Int) {
        navigateToPhotoGallery(indexOfClickedPhoto)
    }

    private fun onSummaryLastSliderPhotoViewed(sliderCta: DetailPhotoItemType.DetailSliderCta) {
        trackLastSliderPhotoViewed(sliderCta = sliderCta)
    }

    // The MAExpress CTA on the last photo reuses the purchase flow with fromLastPhoto = true. The
    // CnetPro CTA opens a message with its own label.
    private fun onSummaryPhotoSliderCtaClicked(sliderCta: DetailPhotoItemType.DetailSliderCta) {
        when (sliderCta) {
            is DetailPhotoItemType.DetailSliderCta.MAExpress -> {
                onPurchaseClicked(fromLastPhoto = true)
            }
            is DetailPhotoItemType.DetailSliderCta.CnetPro -> {
                onMessageButtonClicked(
                    messageTrackingScreenContext = ContactScreenContext.CTA_CNET_PRO,
                    trackingLabel = "consultar cuota lead",
                )
            }
        }
    }

    // blockingGet waits for the displayer to decide whether this key may show. Only a true result
    // sends a single-step spotlight for the given target.
    private fun onTargetCoordinates(target: SpotlightTarget) {
        if (spotlightDisplayer.display(key = SPOTLIGHT_AD_DETAIL_KEY).blockingGet()) {
            viewModelScope.launch {
                _events.send(UiEvent.ShowSpotLight(steps = listOf(SpotlightStep(listOf(target), R.string.ad_detail_spotlight_title, R.string.ad_detail_spotlight_description))))
            }
        }
    }

    private fun shareAd(origin: AdSharedOrigin) {
        val activity = getActivity() ?: return
        viewModelScope.launch {
            runCatching {
                // Tracking sits after await in the same block, so a share is tracked only when the
                // use case completes. A failure is logged and not tracked.
                shareAdUseCase(adId, activity).await()
                trackShareAd(origin = origin)
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    // True only when the stream value differs from the shown one, which keeps repeated emissions
    // from remapping the screen.
    private fun shouldUpdateFavoriteStatus(newFavoriteStatus: Boolean) = adDetail.isFavorite != newFavoriteStatus

    // Both the lookup and the replace predicate use this test, so only the entry with the given id
    // and a stale flag changes.
    private fun shouldUpdateRelatedAdFavoriteStatus(
        relatedAd: RelatedAd,
        favoriteStatus: AdFavoriteStatus,
    ) = relatedAd.adId.value == favoriteStatus.adId && relatedAd.isFavorite != favoriteStatus.isFavorite

    // The seller-carousel counterpart of the related-ad test, using AdItemList's id and favorite
    // fields.
    private fun shouldUpdateSellerAdFavoriteStatus(
        ad: AdItemList,
        favoriteStatus: AdFavoriteStatus,
    ) = ad.id == favoriteStatus.adId && ad.favorite != favoriteStatus.isFavorite

    // Sent as a one-shot event with the detail report context.
    private fun showAdReport() {
        viewModelScope.launch {
            _events.send(UiEvent.ShowAdReport(adId, ReportScreenContext.AD_DETAIL))
        }
    }

    // The result type selects the message. Auto-dismiss follows the lead-to-favourite use case.
    private fun showAddFavoriteSuccess(snackBarResult: NewSnackBarResult) {
        updateSnackBarState(
            snackBarState = NewSnackBarState(
                autoDismiss = leadToAddFavoriteUseCase.isAutoDismiss(),
                result = snackBarResult,
            ),
        )
    }

    private fun showLeadSuccess() {
        updateSnackBarState(
            snackBarState = NewSnackBarState(
                autoDismiss = leadToAddFavoriteUseCase.isAutoDismiss(),
                result = NewSnackBarResult.SEND,
            ),
        )
    }

    private fun showLeadToAddFavoriteSuccess() {
        updateSnackBarState(
            snackBarState = NewSnackBarState(
                autoDismiss = leadToAddFavoriteUseCase.isAutoDismiss(),
                result = NewSnackBarResult.SAVE_AND_SEND,
            ),
        )
    }

    // One stream for the shown ad. Errors are logged and end the stream, which is not restarted.
    private fun startListeningForFavoriteStatusUpdates() {
        viewModelScope.launch {
            favoriteRepository.isFavoriteStream(adId = adId)
                .asFlow()
                .catch { error -> Timber.e(error) }
                .collect { handleUpdateFavoriteStatus(it) }
        }
    }

    // Each emission is one AdFavoriteStatus for one of the given ids, handled in
    // handleUpdateRelatedAdFavoriteStatus.
    private fun startListeningForRelatedAdsFavoriteStatusUpdates(adIds: List<String>) {
        viewModelScope.launch {
            favoriteRepository.isFavoriteStream(adIds = adIds)
                .asFlow()
                .catch { error -> Timber.e(error) }
                .collect { handleUpdateRelatedAdFavoriteStatus(it) }
        }
    }

    // Started with an empty list when there is no carousel.
    private fun startListeningForSellerCarouselAdsFavoriteStatusUpdates(adIds: List<String>) {
        viewModelScope.launch {
            favoriteRepository.isFavoriteStream(adIds = adIds)
                .asFlow()
                .catch { error -> Timber.e(error) }
                .collect { handleUpdateSellerCarouselAdsFavoriteStatus(it) }
        }
    }

    // The tracking data comes from the parameter, but seller profile and previous price come from
    // the field. onAdLoaded assigns the field first, so both refer to the same ad.
    private fun trackAdLoad(adDetailToTrack: AdDetail, filteredProvinces: String) {
        val adTrackingData = adDetailToTrack.toAdTrackingData()
        trackingDispatcher.trackEvent(
            AdDetailLoadEvent(
                adTrackingData = adTrackingData,
                merchanTrackingData = MerchanTrackingData.AdView(adId = adId),
                profileTrackingData = adDetail.getSellerProfile().toProfileTrackingData(),
                filteredProvinces = filteredProvinces,
                priceIndicator = when (adDetail.previousPrice) {
                    // Any previous price marks the load as a price drop. Without one, the
                    // indicator is UNDEFINED.
                    null -> PriceIndicator.UNDEFINED
                    else -> PriceIndicator.DOWN_PRICE
                },
            ),
        )
    }

    private fun trackAdStatistics() {
        trackingDispatcher.trackEvent(
            AdStatisticsEvent(
                adInfo = adDetail.toAdTrackingData(),
                adActionScreenContext = AdActionScreenContext.AdDetail,
                trackingScreenContext = trackingScreenContext,
                adOwnerIsLoggedUser = adDetail.isMine,
            ),
        )
    }

    private fun trackCall() {
        trackingDispatcher.trackEvent(ContactButtonClick.CallButtonClick)
    }

    // The cash price label is turned into a number by mapPrice and is null when the ad has no cash
    // price.
    private fun trackCarfaxButtonClicked() {
        val adTrackingData = adDetail.toAdTrackingData()
        val adCarfax = MerchanTrackingData.AdCarfax(
            adId,
            mapPrice(price = adDetail.info.price?.cash?.label),
        )
        adDetailTrackingDispatcher.onCarfaxButtonClicked(
            adTrackingData = adTrackingData,
            merchanTrackingData = adCarfax,
            trackingScreenContext = trackingScreenContext,
        )
    }

    private fun trackQualaVikBuyButtonClicked() {
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.QualaVikBuyButtonClicked(adDetail.toAdTrackingData()),
        )
    }

    private fun trackLastSliderPhotoViewed(sliderCta: DetailPhotoItemType.DetailSliderCta) {
        adDetailTrackingDispatcher.onSummaryLastSliderPhotoView(
            adDetail = adDetail,
        )
    }

    private fun trackMyLinkBuyButtonClicked() {
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.MyLinkBuyButtonClicked(
                adId = adId,
                origin = MyLinkButtonClickedOrigin.AD_DETAIL,
                vertical = adDetail.getVertical(),
            ),
        )
    }

    private fun trackPaymentBannerClicked() {
        trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.BannerClicked(adDetail.toAdTrackingData()))
    }

    // The label is fixed to "detail" for both the button and the last-photo CTA. fromLastPhoto
    // separates the two.
    private fun trackPaymentDetailClicked(offerTrackingId: String, fromLastPhoto: Boolean) {
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.DetailButtonClicked(
                adTrackingData = adDetail.toAdTrackingData(),
                offerId = offerTrackingId,
                fromLastPhoto = fromLastPhoto,
                label = "detail",
            ),
        )
    }

    // The tap position and the current relatedAds are sent so the click can be placed in the list.
    private fun trackRelatedAdClicked(relatedAdId: String, position: Int) {
        adDetailTrackingDispatcher.onRelatedAdClicked(
            adDetail = adDetail,
            relatedAdId = relatedAdId,
            position = position,
            relatedAds = relatedAds,
        )
    }

    private fun trackRelatedAdImpressions(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        adDetailTrackingDispatcher.onRelatedAdImpressionsCollected(
            impressions = impressions,
            adDetail = adDetail,
            relatedAds = relatedAds,
        )
    }

    private fun trackRelatedAdModuleViewed(elements: List<AdCarouselItemViewModel>) {
        adDetailTrackingDispatcher.onRelatedAdModuleViewed(
            adDetail = adDetail,
            elements = elements,
            relatedAds = relatedAds,
        )
    }

    private fun trackReportAd() {
        trackingDispatcher.trackEvent(ReportAdEvent)
    }

    private fun trackReserveAdDialog() {
        adDetailTrackingDispatcher.onAdReservedDialogShown()
    }

    private fun trackShareAd(origin: AdSharedOrigin) {
        trackingDispatcher.trackEvent(
            ShareAdEvent(
                adInfo = adDetail.toAdTrackingData(),
                adActionScreenContext = AdActionScreenContext.AdDetail,
                trackingScreenContext = trackingScreenContext,
                adOwnerIsLoggedUser = adDetail.isMine,
                merchanTrackingData = MerchanTrackingData.AdAction(adId = adDetail.id),
                screenContextHitInfo = getHitInfoFromOrigin(origin),
            ),
        )
    }

    // Changes only the loadingCachedAd flag, keeping content and error as they are.
    private fun updateCacheLoadingState(loadingCachedAd: Boolean) {
        _state.value = _state.value.copy(loadingCachedAd = loadingCachedAd)
    }

    // Content from the cache: the spinner is off, loadingCachedAd marks that a fresh load is still
    // pending, and any old error is cleared.
    private fun updateCacheSuccessState(newAdDetailViewModel: AdDetailViewModel) {
        _state.value = _state.value.copy(
            loading = false,
            loadingCachedAd = true,
            adDetailViewModel = newAdDetailViewModel,
            errorState = null,
        )
    }

    // Stops both loading flags but keeps adDetailViewModel and the snack bar, so cached content
    // can stay visible under the error.
    private fun updateErrorState(errorState: NewAdDetailErrorState) {
        _state.value = _state.value.copy(
            loading = false,
            loadingCachedAd = false,
            errorState = errorState,
        )
    }

    // Only the loading flag changes. Content and error are untouched.
    private fun updateLoadingState(loading: Boolean) {
        _state.value = _state.value.copy(loading = loading)
    }

    // A null state hides the snack bar.
    private fun updateSnackBarState(snackBarState: NewSnackBarState?) {
        _state.value = _state.value.copy(snackBar = snackBarState)
    }

    // Fresh content: both loading flags go off and any error is cleared. The favourite handlers
    // call this too, so a favourite change also clears an error.
    private fun updateSuccessState(newAdDetailViewModel: AdDetailViewModel) {
        _state.value = _state.value.copy(
            loading = false,
            loadingCachedAd = false,
            adDetailViewModel = newAdDetailViewModel,
            errorState = null,
        )
    }

    // One-off UI requests sent through the events channel rather than kept in state, so a new
    // collector does not see them again.
    sealed class UiEvent {
        data class ShowAdReport(
            val adId: String,
            val reportScreenContext: ReportScreenContext,
        ) : UiEvent()
        data class ShowSpotLight(
            val steps: List<SpotlightStep>,
        ) : UiEvent()
        data object ShowFinancedPriceCtaBottomSheet : UiEvent()
        data object ShowMoreOptionsBottomSheet : UiEvent()
    }

    companion object {
        /**
         * The same key is used to ask whether the spotlight may show and to hide it, so both refer
         * to one spotlight.
         */
        private const val SPOTLIGHT_AD_DETAIL_KEY = "ad_detail_spotlight"
    }
}
