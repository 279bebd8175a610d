/*
 * The view model behind the my-ads screen. It keeps the UI state in a StateFlow, sends one-off
 * events through a channel, and sends navigation as lambdas that run against whichever
 * NavigationAwareComponent collects them. When it is created it starts one coroutine in
 * viewModelScope that runs its startup steps one after another. It also serves as a lifecycle
 * observer and as the handler for screen interactions. The host must assign the three
 * activity-result launchers before any code reads them.
 */
package com.alberio.myAds.viewModel

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.addetail.GetAdDetailUseCase
import com.alberio.blocked.BlockedCategoriesForPublishingUseCase
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.errors.Logger
import com.alberio.domain.products.ads.PauseAdUseCase
import com.alberio.domain.products.ads.ResumeAdUseCase
import com.alberio.domain.products.purchase.redeem.RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase
import com.alberio.domain.products.reserve.repository.ReservationRepository
import com.alberio.experiments.featureFlags.DisablePausedAndSoldAdsFeatureFlag
import com.alberio.features.common.ads.renew.RenewAdUseCase
import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCase
import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCase
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigator
import com.alberio.features.trust.common.ShouldDisplayRatingFlowUseCase
import com.alberio.myAds.delete.domain.RemoveAdUseCase
import com.alberio.myAds.logic.GetShareAdNavigationParamsUseCase
import com.alberio.myAds.logic.IsAdEditAvailableUseCase
import com.alberio.myAds.tracking.NewMyAdsFragmentTrackingHelper
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.myAds.viewModel.helper.NewMyAdsFragmentViewModelHelper
import com.alberio.navigation.DeleteAdResultContractInput
import com.alberio.navigation.Navigator
import com.alberio.navigation.PTANavigator
import com.alberio.navigation.ads.HighlightAdResultContractInput
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.navigation.rating.UserRatingNavigator
import com.alberio.payperad.GetActivationRequirementsUseCase
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigation
import com.alberio.profile.RequestEmailVerificationUseCase
import com.alberio.publish.NavigateToAdPublishUseCase
import com.alberio.spotlight.SpotlightDisplayer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * defaultTab and the paused/sold feature flag are plain constructor parameters rather than
 * properties, so they are only read once, when the initial state is built.
 */
@Suppress("LongParameterList")
class NewMyAdsFragmentViewModel(
    defaultTab: MyAdsNavigator.MyAdsDefaultTab,
    private val getAdDetailUseCase: GetAdDetailUseCase,
    private val renewAdUseCase: RenewAdUseCase,
    private val removeAdUseCase: RemoveAdUseCase,
    private val pauseAdUseCase: PauseAdUseCase,
    private val resumeAdUseCase: ResumeAdUseCase,
    private val shouldDisplayRatingFlowUserCase: ShouldDisplayRatingFlowUseCase,
    private val blockedCategoriesForPublishingUseCase: BlockedCategoriesForPublishingUseCase,
    private val requestEmailVerificationUseCase: RequestEmailVerificationUseCase,
    private val newMyAdsFragmentViewModelHelper: NewMyAdsFragmentViewModelHelper,
    private val getShareAdNavigationParamsUseCase: GetShareAdNavigationParamsUseCase,
    private val isAdEditAvailableUseCase: IsAdEditAvailableUseCase,
    private val redeemAndConsumePendingPurchaseUseCase: RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase,
    private val reservationRepository: ReservationRepository,
    private val trackingHelper: NewMyAdsFragmentTrackingHelper,
    private val navigator: Navigator,
    private val errorLogger: Logger,
    private val spotlightDisplayer: SpotlightDisplayer,
    disablePausedAndSoldAdsFeatureFlag: DisablePausedAndSoldAdsFeatureFlag,
    private val navigateToAdPublishUseCase: NavigateToAdPublishUseCase,
    private val buildPTADraftBannerUiStateUseCase: BuildPTADraftBannerUiStateUseCase,
    private val observePTADraftUpdatesUseCase: ObservePTADraftUpdatesUseCase,
    private val sellCarToProfessionalDealerNavigator: SellCarToProfessionalDealerNavigator,
    private val userRatingNavigator: UserRatingNavigator,
    private val getActivationRequirementsUseCase: GetActivationRequirementsUseCase,
    private val activateAdCheckoutNavigation: ActivateAdCheckoutNavigation,
    private val ptaNavigator: PTANavigator
) : ViewModel(), MyAdsUiInteractions, DefaultLifecycleObserver {

    // This stays null until a job is assigned.
    private var reloadListJob: Job? = null
    private var pendingUpdatesListenerJob: Job? = null
    // This starts false for every new instance, so it never carries over from one view model to
    // the next.
    private var isC2BMotorButtonViewedAlreadyTracked: Boolean = false

    // The initial state inverts the feature flag: when the flag is enabled, isPausedEnabled is
    // false. The selected filter comes from the tab the screen was opened with.
    private val _state: MutableStateFlow<MyAdsUiState> = MutableStateFlow(
        MyAdsUiState(
            selectedFilter = defaultTab.toSelectedFilter(),
            isPausedEnabled = !disablePausedAndSoldAdsFeatureFlag.isEnabled
        )
    )
    // The UI gets a read-only view, so only this class can change the state.
    val stateFlow: StateFlow<MyAdsUiState> = _state.asStateFlow()

    // Channel() with no arguments is a rendezvous channel, so each send suspends until a collector
    // receives it. receiveAsFlow hands each event to just one collector, and events wait while
    // nobody is collecting.
    private val eventChannel: Channel<MyAdsEvent> = Channel()
    val eventFlow: Flow<MyAdsEvent> = eventChannel.receiveAsFlow()

    // A MutableSharedFlow with default settings has no replay and no buffer. An emit suspends
    // until every current subscriber has received the lambda, and it is lost if nobody is
    // subscribed at that moment.
    private val navigationChannel: MutableSharedFlow<(NavigationAwareComponent) -> Unit> = MutableSharedFlow()
    val navigationFlow: SharedFlow<(NavigationAwareComponent) -> Unit> = navigationChannel.asSharedFlow()

    // This groups RxJava subscriptions so they can all be disposed with a single call.
    private val disposablesOnDestroy = CompositeDisposable()

    // These lateinit launchers must be set by the host, usually when it registers its activity
    // results. Reading one before that throws UninitializedPropertyAccessException.
    lateinit var deleteAdResultLauncher: ActivityResultLauncher<DeleteAdResultContractInput>
    lateinit var highlightVisibilityResultLauncher: ActivityResultLauncher<HighlightAdResultContractInput>
    lateinit var pickABuyerResultLauncher: ActivityResultLauncher<PickABuyerContract.Input>

    init {
        // Startup sequence; failures of the optional steps are ignored so the list still loads
        viewModelScope.launch {
            // Pending purchases are redeemed before the first list load. Because each step waits
            // for the previous one inside this coroutine, the order of these lines is the order
            // they run.
            tryIgnoringError { redeemPendingPurchases() }
            executeListAllInit()

            tryIgnoringError { listenPendingUpdates() }
            tryIgnoringError { observePTADraftUpdates() }
            tryIgnoringError { showSpotlights() }
            // This call has no tryIgnoringError wrapper. If it throws, the coroutine ends before
            // checkRatingFlow runs.
            updatePTABanner()
            tryIgnoringError { checkRatingFlow() }
        }
    }

    companion object {
        /**
         * These are pending-fetch timings: 5000 ms between fetches and a 10000 ms delay before a
         * list reload.
         */
        private const val INCREASE_DELAY_AT_PENDING_FETCH = 5
        private const val MAX_INCREASE_DELAY_AT_PENDING_FETCH = 12
        private const val MILLISECONDS_BETWEEN_PENDING_FETCH = 5000L
        private const val RELOAD_LIST_DELAY = 10000L
        private const val SPOTLIGHT_AD_QUALITY_KEY = "SPOTLIGHT_AD_QUALITY_KEY"
        /**
         * Unlike the private ad-quality key, this spotlight key is public, so code outside this
         * class can refer to it.
         */
        const val SPOTLIGHT_RENEW_IN_MORE_MENU_KEY = "SPOTLIGHT_RENEW_IN_MORE_MENU_KEY"
    }
}
