/*
 * Drives the screen shown after an ad is submitted, either a success page or a "too much stock"
 * error page, depending on the screen type in the input data. On creation it tracks the screen and
 * fills `state`, which starts as Loading. For a published ad it fetches three results at the same
 * time and picks one success variant. User actions come in through `onAction`. Each one becomes a
 * navigation lambda sent on `events`, which the screen collects and runs with its own
 * NavigationAwareComponent.
 */
package com.alberio.publishAd.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigationParams
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigator
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerOrigin
import com.alberio.navigation.Navigator
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.payperad.GetPublicationRequirementsUseCase
import com.alberio.payperad.model.PublicationRequirements
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigation
import com.alberio.publish.NavigateToAdPublishUseCase
import com.alberio.publishAd.logic.Details
import com.alberio.publishAd.logic.GetNewC2BThankYouPageUseCase
import com.alberio.publishAd.logic.GetNewC2BThankYouPageUseCaseResult
import com.alberio.publishAd.logic.GetPaywallLandingDefaultUseCase
import com.alberio.publishAd.logic.HasCategoryReachedLimitForPublishingUseCase
import com.alberio.publishAd.tracking.AdPublishCheckoutTracker
import com.alberio.tracking.events.payPerAd.PayPerAdOrigin
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class PublishCheckoutViewModel(
    private val data: PublishCheckoutInputData,
    private val hasCategoryReachedLimitForPublishingUseCase: HasCategoryReachedLimitForPublishingUseCase,
    private val getPaywallLandingDefaultUseCase: GetPaywallLandingDefaultUseCase,
    private val localCategoryRepository: LocalCategoryRepository,
    private val tracker: AdPublishCheckoutTracker,
    private val navigator: Navigator,
    private val navigateToAdPublishUseCase: NavigateToAdPublishUseCase,
    private val getNewC2BThankYouPageUseCase: GetNewC2BThankYouPageUseCase,
    private val sellCarToProfessionalDealerNavigator: SellCarToProfessionalDealerNavigator,
    private val activateAdCheckoutNavigation: ActivateAdCheckoutNavigation,
    private val getPublicationRequirementsUseCase: GetPublicationRequirementsUseCase
) : ViewModel() {
    /**
     * Holds Loading until buildUiState replaces it with Success or Error. If loading a published
     * ad fails, it stays Loading.
     */
    private val _state = MutableStateFlow<PublishCheckoutState>(PublishCheckoutState.Loading)
    val state: StateFlow<PublishCheckoutState> = _state.asStateFlow()

    /**
     * The buffered channel means `send` suspends only when the buffer is full. With receiveAsFlow,
     * each event is delivered once, to a single collector, rather than being replayed like state.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    /**
     * Tracking runs before the state load starts, and the load begins as soon as the view model is
     * built, so the screen never has to trigger it.
     */
    init {
        tracker.onAttach(data.categoryId)
        buildUiState()
    }

    /**
     * Every action gets its own coroutine in viewModelScope, so the suspending handlers can call
     * `_events.send`. They are cancelled when the view model is cleared.
     */
    fun onAction(action: PublishCheckoutAction) {
        viewModelScope.launch {
            when (action) {
                is PublishCheckoutAction.OnKnowMoreClicked -> navigateToWebLanding(
                    url = action.url
                )

                PublishCheckoutAction.OnCloseClicked -> navigateToHome()
                PublishCheckoutAction.OnScreenViewed -> trackScreenViewed()
                PublishCheckoutAction.OnPaywallDismiss -> dismissPaywall()
                PublishCheckoutAction.OnPublishNewAdClicked -> navigateToAdInsertion()
                PublishCheckoutAction.OnNavigateToMyAdsFromErrorClicked -> navigateToMyAds()
                PublishCheckoutAction.OnNavigateToMyAdsFromSuccessClicked -> trackAndNavigateToMyAds()
                PublishCheckoutAction.OnC2BBannerClicked -> navigateToC2BCarsLanding()
                PublishCheckoutAction.OnNewC2BAdCardClicked -> navigateToSellCarToProfessionalDealer()
                PublishCheckoutAction.OnActivateAdClicked -> navigateToActivateAdCheckout()
                PublishCheckoutAction.OnActivateAdLaterClicked -> onActivateAdLaterClicked()
                PublishCheckoutAction.OnKnowMoreAboutMaProClicked -> onKnowMoreAboutMaProClicked()
            }
        }
    }

    private fun buildUiState() {
        viewModelScope.launch {
            when (data.screenType) {
                PublishScreenType.PUBLISHED -> checkAdPublishedState()
                PublishScreenType.TOO_MUCH_STOCK -> showTooMuchStock(data.categoryId)
            }
        }
    }

    /**
     * Launches the pay-per-ad, new C2B thank-you and category-limit lookups concurrently.
     * supervisorScope keeps one failing child from cancelling the others, and it returns only
     * after all three finish, including any result that ends up unused. A failure reaches
     * runCatching when its deferred is awaited, or when checkNotNull throws. In that case the
     * error is logged and the state stays Loading.
     */
    private suspend fun checkAdPublishedState() {
        supervisorScope {
            runCatching {
                val payPerAdRequirementsDeferred = async { getPayPerAdSuccessData() }
                val newC2BThankYouPageDeferred = async { getNewC2BThankYouPageSuccessData() }
                val limitDataDeferred = async {
                    // The Rx result is awaited and later destructured into the limit flag and the
                    // category name.
                    hasCategoryReachedLimitForPublishingUseCase.execute(data.categoryId).await()
                }

                // The limit result is awaited first. If it fails, the other results are never
                // awaited and no Success is emitted.
                val (hasReachedLimit, categoryName) = limitDataDeferred.await()
                // The first non-null result wins: PayPerAd, then NewC2BThankYou, then Generic. For
                // example, if pay-per-ad returns null and the C2B page is Available, the state
                // gets NewC2BThankYou. If neither returns data, it gets Generic.
                val successData = payPerAdRequirementsDeferred.await()
                    ?: newC2BThankYouPageDeferred.await()
                    ?: PublishCheckoutSuccessData.Generic(data.isC2BAd)

                _state.update { PublishCheckoutState.Success(successData, buildPaywallBannerData(hasReachedLimit, categoryName)) }
                // The card-viewed tracking happens only after the Success state has been emitted
                // with that variant.
                if (successData is PublishCheckoutSuccessData.NewC2BThankYou) tracker.onNewC2BAdCardViewed()
                if (successData is PublishCheckoutSuccessData.PayPerAd) tracker.onPayPerAdViewed()
            }.onFailure {
                Timber.e(it, "Error retrieving category limit for categoryId: ${data.categoryId}")
            }
        }
    }

    /**
     * Removes only the paywall banner and keeps the success data. It does nothing unless the
     * current state is Success.
     */
    private suspend fun dismissPaywall() {
        val currentState = getSuccessState()
        currentState?.let { _state.emit(it.copy(paywallBannerData = null)) }
    }

    private fun getNewC2BThankYouCardData(): PublishCheckoutNewC2BThankYouCardData? {
        val currentState = getSuccessState()
        return (currentState?.data as? PublishCheckoutSuccessData.NewC2BThankYou)?.cardData
    }

    /**
     * Returns null when the use case result is anything other than Available. Any other failure is
     * wrapped with the ad id so checkAdPublishedState can log it.
     */
    private suspend fun getNewC2BThankYouPageSuccessData(): PublishCheckoutSuccessData.NewC2BThankYou? = try {
        (getNewC2BThankYouPageUseCase(data.adId, data.categoryId) as? GetNewC2BThankYouPageUseCaseResult.Available)
            ?.let { PublishCheckoutSuccessData.NewC2BThankYou(it.data) }
    } catch (e: Throwable) {
        // Cancellation is rethrown unchanged so that cancelling the scope is not turned into an
        // ordinary error.
        if (e is CancellationException) throw e
        throw GetNewC2BThankYouPageException(data.adId, e)
    }

    private fun getPayPerAdData(): PublishCheckoutSuccessData.PayPerAd? {
        val currentState = getSuccessState()
        return currentState?.data as? PublishCheckoutSuccessData.PayPerAd
    }

    /**
     * A null requirements result means there is no pay-per-ad variant. Failures are wrapped with
     * the ad id, and cancellation is still rethrown as is.
     */
    private suspend fun getPayPerAdSuccessData(): PublishCheckoutSuccessData.PayPerAd? = try {
        getPublicationRequirementsUseCase(data.adId, data.transactionType)?.toData()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        throw GetPayPerAdRequirementsException(data.adId, e)
    }

    /**
     * Returns null in the Loading and Error states. Every caller treats null as "do nothing".
     */
    private fun getSuccessState(): PublishCheckoutState.Success? = _state.value as? PublishCheckoutState.Success

    /**
     * Does nothing unless the current success data is PayPerAd, because its token is needed for
     * the checkout navigation.
     */
    private suspend fun navigateToActivateAdCheckout() {
        val currentData = getPayPerAdData() ?: return
        tracker.onActivateAdClicked()

        _events.send(
            UiEvent.NavigateTo { navigationAwareComponent ->
                activateAdCheckoutNavigation.navigate(
                    navigationAwareComponent,
                    data.adId,
                    currentData.token,
                    data.categoryId,
                    PayPerAdOrigin.CHECKOUT_PTA
                )
            }
        )
    }

    /**
     * The navigation lambda is not suspending, so the suspending publish use case is launched in
     * viewModelScope. launchLoggingErrors is used for errors raised there.
     */
    private suspend fun navigateToAdInsertion() {
        tracker.postAnotherAdButtonTapped()
        _events.send(
            UiEvent.NavigateTo { navigationAwareComponent ->
                viewModelScope.launchLoggingErrors {
                    navigateToAdPublishUseCase(navigationAwareComponent, PublishAdScreenContext.MY_ADS)
                }
            }
        )
    }

    private suspend fun navigateToC2BCarsLanding() {
        tracker.onC2BCarsBannerTapped()

        _events.send(
            UiEvent.NavigateTo { navigationAwareComponent ->
                navigator.navigateToC2BCarsLanding(navigationAwareComponent)
            }
        )
    }

    /**
     * Sends navigation to Home without any tracking.
     */
    private suspend fun navigateToHome() {
        _events.send(
            UiEvent.NavigateTo { navigationAwareComponent ->
                navigator.navigateToHome(navigationAwareComponent)
            }
        )
    }

    /**
     * The tab is chosen when the collector runs the lambda, not when the event is sent. A PayPerAd
     * success opens PAUSED, and any other state opens ACTIVE.
     */
    private suspend fun navigateToMyAds() {
        _events.send(
            UiEvent.NavigateTo { navigationAwareComponent ->
                navigator.navigateToMyAds(
                    navigationAwareComponent,
                    true,
                    if (getSuccessState()?.data is PublishCheckoutSuccessData.PayPerAd) {
                        MyAdsNavigator.MyAdsDefaultTab.PAUSED
                    } else {
                        MyAdsNavigator.MyAdsDefaultTab.ACTIVE
                    }
                )
            }
        )
    }

    /**
     * The click is always tracked, but navigation is sent only when the current success data is
     * NewC2BThankYou with card data.
     */
    private suspend fun navigateToSellCarToProfessionalDealer() {
        tracker.onNewC2BAdCardClicked()

        val cardData = getNewC2BThankYouCardData()
        cardData?.let {
            _events.send(
                UiEvent.NavigateTo { navigationAwareComponent ->
                    sellCarToProfessionalDealerNavigator.navigate(
                        navigationAwareComponent,
                        SellCarToProfessionalDealerNavigationParams(
                            origin = SellCarToProfessionalDealerOrigin.CHECKOUT_PTA,
                            adId = data.adId,
                            isAccurate = cardData.isAccurate,
                            appraisalPrice = cardData.appraisalPrice
                        )

                    )
                }
            )
        }
    }

    /**
     * Opens the given URL in the paywall web view for this ad's category.
     */
    private suspend fun navigateToWebLanding(url: String?) = _events.send(
        UiEvent.NavigateTo { navigationAwareComponent ->
            navigator.navigateToPaywallWebView(
                navigationAwareComponent,
                data.categoryId,
                url
            )
        }
    )

    /**
     * Tracks the click and then uses the same My Ads navigation as the error screen, which for a
     * PayPerAd success opens the PAUSED tab.
     */
    private suspend fun onActivateAdLaterClicked() {
        tracker.onActivateAdLaterClicked()
        navigateToMyAds()
    }

    /**
     * Both the PayPerAd data and its maPro info must be present. Otherwise nothing is sent and
     * nothing is tracked.
     */
    private suspend fun onKnowMoreAboutMaProClicked() {
        val currentData = getPayPerAdData() ?: return
        val maProInfo = currentData.maProInfo ?: return

        _events.send(
            UiEvent.NavigateTo { navigationAwareComponent ->
                navigator.navigateToUrlUsingBrowser(
                    navigationAwareComponent,
                    maProInfo.link
                )
            }
        )

        // Tracking runs only after the browser navigation event has been queued.
        tracker.onKnowMoreAboutMaProClicked()
    }

    /**
     * Uses the custom error when the use case returns details. Otherwise it falls back to the
     * generic error built from the local category name.
     */
    private suspend fun showTooMuchStock(categoryId: String) {
        getPaywallLandingDefaultUseCase.execute(categoryId)
            ?.also { details -> announceTooMuchStockCustomError(details) }
            ?: run { announceTooMuchStockGenericError(categoryId) }
    }

    /**
     * Only the tracking event differs between C2B and other ads. Navigation is the same for both.
     */
    private suspend fun trackAndNavigateToMyAds() {
        if (data.isC2BAd) {
            tracker.onC2BCarsGoToMyAdsButtonTapped()
        } else {
            tracker.goToMyAdsButtonTapped()
        }
        navigateToMyAds()
    }

    private fun trackScreenViewed() {
        tracker.adPostCreated()
    }

    private suspend fun announceTooMuchStockCustomError(details: Details) =
        _state.emit(PublishCheckoutState.Error(PublishCheckoutErrorData.Custom(details)))

    /**
     * If the category is not found, or has no name, the generic error gets an empty string.
     */
    private suspend fun announceTooMuchStockGenericError(categoryId: String) =
        _state.emit(
            PublishCheckoutState.Error(
                PublishCheckoutErrorData.Generic(
                    localCategoryRepository.getCategoryById(categoryId)?.name.orEmpty()
                )
            )
        )

    /**
     * The banner exists only when the limit is reached. In that case categoryName must be
     * non-null, or checkNotNull throws, which checkAdPublishedState catches.
     */
    private fun buildPaywallBannerData(hasReachedLimit: Boolean, categoryName: String?): PublishCheckoutPaywallBannerData? = when {
        hasReachedLimit -> PublishCheckoutPaywallBannerData(checkNotNull(categoryName))
        else -> null
    }

    /**
     * Both prices are divided by 100 as floats, so a price of 250 becomes 2.5. The maPro info
     * stays null when the requirements have none.
     */
    fun PublicationRequirements.toData(): PublishCheckoutSuccessData.PayPerAd = PublishCheckoutSuccessData.PayPerAd(
        price / 100.0f,
        this.token,
        this.payPerAdMessage,
        this.maPro?.let {
            PublishCheckoutSuccessData.PayPerAd.MAProInfo(
                it.price / 100.0f,
                it.message,
                it.link
            )
        }
    )

    /**
     * Navigation is sent as a lambda so the view model never holds a NavigationAwareComponent. The
     * collector supplies one when it runs the event.
     */
    sealed class UiEvent {
        data class NavigateTo(val navigateTo: (NavigationAwareComponent) -> Unit) : UiEvent()
    }
}
