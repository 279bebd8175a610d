/*
 * Presents an ad's image gallery and contact actions. On construction it loads the full ad detail
 * for adId, and the view observes the result through stateFlow, whose initial value holds the
 * images and start index. View events arrive through handleContactButtonsEvent and are sent on to
 * the call, message or purchase flows. Each of these needs the loaded ad in state; if it is
 * missing, the flow only logs and stops. Rx subscriptions are handed to the base presenter's
 * dispose helpers so they end with its lifecycle.
 */
package com.alberio.features.addetail

import com.alberio.ad.dto.AdDetail
import com.alberio.core.base.BasePresenter
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.domain.ad.ShareAdUseCase
import com.alberio.domain.common.shipping.NavigateToPaymentAndDeliveryUseCase
import com.alberio.domain.common.shipping.OfferTrackingIdGenerator
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.features.addetail.ui.AdImageGalleryUi
import com.alberio.features.addetail.ui.CallButtonClick
import com.alberio.features.addetail.ui.ContactButtonsEvent
import com.alberio.features.addetail.ui.ContactButtonsEventHandler
import com.alberio.features.addetail.ui.MessageButtonClick
import com.alberio.features.addetail.ui.PaymentButtonClick
import com.alberio.features.addetail.ui.ReservedAdDialogShown
import com.alberio.features.addetail.viewmodel.DetailContactViewModel
import com.alberio.features.addetail.viewmodel.PaymentAndDeliveryConfigurationMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailCallToActionViewModelMapper
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.adList.ShareAdEvent
import com.alberio.tracking.events.contact.ContactButtonClick
import com.alberio.tracking.events.detail.ReservedDialogShown
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * images and initialIndex are not stored as fields; they only seed the first state value.
 */
class AdImageGalleryPresenter internal constructor(
    private val adId: String,
    private val filteredProvinces: String,
    images: List<String>,
    initialIndex: Int,
    private val detailCallToActionViewModelMapper: DetailCallToActionViewModelMapper,
    private val getAdDetail: GetFullAdDetailUseCase,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher,
    private val navigateToPaymentAndDeliveryUseCase: NavigateToPaymentAndDeliveryUseCase,
    private val shareAdUseCase: ShareAdUseCase,
    private val sessionRepository: SessionRepository,
    private val offerTrackingIdGenerator: OfferTrackingIdGenerator
) : BasePresenter<AdImageGalleryUi>(), ContactButtonsEventHandler {

    /**
     * Starts with adDetail and detailContactViewModel null, so contact actions do nothing until a
     * Cached or Loaded result arrives; all writes go through setState.
     */
    val stateFlow = MutableStateFlow(AdImageGalleryUiState(images = images, initialIndex = initialIndex))

    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.DETAIL

    /**
     * Loading begins as soon as the presenter is constructed.
     */
    init {
        fetchDetail()
    }

    /**
     * Cached and Loaded both go to onAdLoaded, so if both are emitted, the later one overwrites
     * the earlier state. NotCached leaves state unchanged, and Error is logged wrapped in
     * ErrorLoadingAdDetail.
     */
    private fun fetchDetail() {
        getAdDetail(adId)
            .applySchedulers()
            .subscribeByLoggingErrors { result ->
                when (result) {
                    FullAdDetailResult.NotCached -> Unit
                    is FullAdDetailResult.Cached -> onAdLoaded(result.adDetail)
                    is FullAdDetailResult.Loaded -> onAdLoaded(result.adDetail)
                    is FullAdDetailResult.Error -> Timber.e(ErrorLoadingAdDetail(result.error))
                }
            }
            .also(::disposeOnDestroy)
    }

    /**
     * Read-through of the flow's current value, so every handler sees the latest copy set by
     * setState.
     */
    private val state: AdImageGalleryUiState
        get() = stateFlow.value

    /**
     * The user id is read from the session at the moment of navigation, not at construction.
     */
    private fun navigateToMaExpress(offerTrackingId: String) {
        navigateToPaymentAndDeliveryUseCase(
            component = view,
            adId = adId,
            userId = sessionRepository.getUserId(),
            offerTrackingId = offerTrackingId
        )
    }

    /**
     * The mapper's result is kept only when it is a DetailContactViewModel; any other model type
     * becomes null through the safe cast.
     */
    private fun onAdLoaded(adDetail: AdDetail) {
        val buttonAtBottom = PaymentAndDeliveryConfigurationMapper.map(adDetail).buttonAtBottom
        val model = detailCallToActionViewModelMapper.map(adDetail, buttonAtBottom)
        setState(
            state.copy(
                adDetail = adDetail,
                detailContactViewModel = model as? DetailContactViewModel
            )
        )
    }

    /**
     * The click is tracked before the adDetail check, so a click made before the ad loads is still
     * tracked even though no call follows.
     */
    private fun onCallButtonClicked() {
        trackingDispatcher.trackEvent(
            ContactButtonClick.CallButtonClick
        )
        val adDetail = state.adDetail ?: run {
            Timber.wtf("Purchase button clicked with shipping unavailable")
            return
        }
        // Failures are logged and then shown via view.showError; the subscription is disposed when
        // the presenter is destroyed.
        callPhoneUseCase.execute(
            ad = adDetail,
            screenContext = ContactScreenContext.AD_DETAIL,
            navigationAwareComponent = view,
            searchOrigin = null,
            filteredProvinces = filteredProvinces,
            label = "photos contact",
        ).applySchedulers().logErrorsInTimber().subscribeBy(
            onError = view::showError
        ).also(::disposeOnDestroy)
    }

    /**
     * Unlike the call flow, this sends no tracking event, only a breadcrumb.
     */
    private fun onMessageButtonClicked() {
        Breadcrumb.log("AdImageGallery - contactViaMessage")
        val adDetail = state.adDetail ?: run {
            Timber.wtf("Purchase button clicked with shipping unavailable")
            return
        }

        // The view is the navigation component here too, as in the call flow.
        contactViaMessageUseCase.execute(
            adDetail = adDetail,
            screenContext = ContactScreenContext.AD_DETAIL,
            searchOrigin = null,
            navigationAwareComponent = view,
            filteredProvinces = filteredProvinces,
            label = "photos contact",
        ).applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onError = view::showError
            ).also(::disposeOnDestroyView)
    }

    /**
     * This is private and its only caller passes no argument, so fromLastPhoto is false in every
     * event tracked from here.
     */
    private fun onPurchaseClicked(fromLastPhoto: Boolean = false) {
        val adDetail = state.adDetail ?: run {
            Timber.wtf("Purchase button clicked with shipping unavailable")
            return
        }

        // Each of the four shipping types is handled; only MA_EXPRESS and QUALAVIK lead to
        // navigation.
        when (adDetail.getShippingServiceType()) {
            ShippingServiceType.MA_EXPRESS -> {
                // A new id is made for each click, and the same value goes into both the tracking
                // event and the navigation call so the two can be matched.
                val offerTrackingId = offerTrackingIdGenerator.generateID()
                trackingDispatcher.trackEvent(
                    PaymentAndDeliveryTrackingEvent.DetailButtonClicked(
                        adTrackingData = adDetail.toAdTrackingData(),
                        offerId = offerTrackingId,
                        fromLastPhoto = fromLastPhoto,
                        label = "photos contact",
                    )
                )
                navigateToMaExpress(offerTrackingId = offerTrackingId)
            }
            ShippingServiceType.QUALAVIK -> {
                trackingDispatcher.trackEvent(
                    PaymentAndDeliveryTrackingEvent.QualaVikBuyButtonClicked(
                        adTrackingData = adDetail.toAdTrackingData()
                    )
                )
                navigator.navigateToQualaVik(view, adId)
            }
            // These types offer no in-app purchase here, so the click is only logged.
            ShippingServiceType.MY_LINK, ShippingServiceType.UNAVAILABLE -> Timber.wtf("Purchase button clicked with shipping unavailable")
        }
    }

    /**
     * Single write point for the state the view observes.
     */
    private fun setState(value: AdImageGalleryUiState) {
        stateFlow.value = value
    }

    /**
     * ReservedAdDialogShown triggers tracking only and causes no navigation.
     */
    override fun handleContactButtonsEvent(contactButtonsEvent: ContactButtonsEvent) {
        when (contactButtonsEvent) {
            CallButtonClick -> onCallButtonClicked()
            MessageButtonClick -> onMessageButtonClicked()
            PaymentButtonClick -> onPurchaseClicked()
            ReservedAdDialogShown -> trackingDispatcher.trackEvent(ReservedDialogShown)
        }
    }

    /**
     * Sharing needs only adId, so it works before the detail loads; the share event is tracked
     * only on success and only if adDetail is present by then.
     */
    fun onMenuShareClicked() {
        shareAdUseCase(
            adId = adId,
            navigationAwareComponent = view,
        ).applySchedulers()
            .subscribeByLoggingErrors {
                // State is read when the share completes, not when the menu item was clicked.
                state.adDetail?.let { adDetail ->
                    trackingDispatcher.trackEvent(
                        ShareAdEvent(
                            adInfo = adDetail.toAdTrackingData(),
                            adActionScreenContext = AdActionScreenContext.AdDetail,
                            trackingScreenContext = trackingScreenContext,
                            adOwnerIsLoggedUser = adDetail.isMine,
                            merchanTrackingData = MerchanTrackingData.AdAction(adId)
                        )
                    )
                }
            }
            .also(::disposeOnDestroy)
    }
}
