/*
 * Registers the my-ads feature's view models, use cases, mappers and navigation with Koin, each
 * built on request. Most entries are factories, so every resolution builds a fresh instance; only
 * the rating-flow use case and the logger are singletons shared by all callers. Each bare get()
 * resolves the constructor argument of the type expected at that position from this or another
 * loaded module. Parameterised view models can only be built when the caller passes their
 * arguments at injection time.
 */
package com.alberio.myAds.di

import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputConfig
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator
import com.fenlelia.trust.feedback.input.domain.usecases.PickABuyerUseCase
import com.fenlelia.trust.feedback.input.domain.usecases.PickABuyerUserLeadsUseCase
import com.alberio.adListCommon.viewModel.mapper.PendingAdToAdCardViewModelMapper
import com.alberio.ads.ui.dialogs.AdIsNotEditableDialog
import com.alberio.blocked.BlockedCategoriesForPublishingUseCase
import com.alberio.core.errors.Logger
import com.alberio.core.errors.TimberLogger
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.ui.display.MessageDisplayer
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.experiments.activeExperiments.MyAdsCreditsCardExperiment
import com.alberio.features.common.ads.renew.AdRenewTrackingHelper
import com.alberio.features.common.ads.renew.RenewAdUseCase
import com.alberio.features.trust.common.ShouldDisplayRatingFlowUseCase
import com.alberio.features.trust.common.pickabuyer.GetBuyerParamsUseCase
import com.alberio.features.trust.common.pickabuyer.PickABuyerViewModel
import com.alberio.myAds.delete.ui.DeleteAdViewModel
import com.alberio.myAds.logic.FixCategoryIdsUseCase
import com.alberio.myAds.logic.FixCategoryIdsUseCaseImpl
import com.alberio.myAds.logic.GetCreditUpdatesUseCase
import com.alberio.myAds.logic.GetShareAdNavigationParamsUseCase
import com.alberio.myAds.logic.GetUserAdsUseCase
import com.alberio.myAds.logic.IsAdEditAvailableUseCase
import com.alberio.myAds.logic.NavigateToEditAdUseCase
import com.alberio.myAds.logic.PendingAdsUseCase
import com.alberio.myAds.navigation.MyAdsNavigatorImpl
import com.alberio.myAds.tracking.NewMyAdsFragmentTrackingHelper
import com.alberio.myAds.viewModel.CreateReservationUseCase
import com.alberio.myAds.viewModel.MyAdsTracker
import com.alberio.myAds.viewModel.MyAdsViewModelMapper
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel
import com.alberio.myAds.viewModel.helper.NewMyAdsFragmentViewModelHelper
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.ui.adQuality.usecase.AdQualityUseCase

import org.koin.dsl.bind
import org.koin.dsl.module

val myAdsModule = module {
    // The caller must pass the ad id and the screen context, in that order; the three remaining
    // dependencies come from the container.
    factory { (adId: String, screenContext: AdActionScreenContext) ->
        DeleteAdViewModel(adId, screenContext, get(), get(), get())
    }
    factory { GetCreditUpdatesUseCase(get()) }
    // The not-editable dialog is passed as the object itself rather than resolved, so it needs no
    // definition of its own.
    factory { NavigateToEditAdUseCase(get(), get(), AdIsNotEditableDialog, get()) }
    factory { GetUserAdsUseCase(get()) }
    factory { MyAdsViewModelMapper(get(), get()) }
    factory { PendingAdToAdCardViewModelMapper() }
    // The trust feedback config supplies both the leads use case and the pick-a-buyer use case.
    // The ad id must be given as a parameter. The trailing Boolean parameter is optional, and
    // leaving it out yields true.
    factory {
        val config: TrustFeedbackInputConfig = get()
        val adId: String = it.get()
        val getBuyerParamsUseCase: GetBuyerParamsUseCase = get()
        val leadsUseCase: PickABuyerUserLeadsUseCase = config.leadsUseCase()
        val pickABuyerUseCase: PickABuyerUseCase = config.pickABuyerUseCase()
        PickABuyerViewModel(
            adId,
            getBuyerParamsUseCase,
            get(),
            leadsUseCase,
            pickABuyerUseCase,
            get(),
            it.getOrNull<Boolean>() ?: true
        )
    }
    factory {
        GetBuyerParamsUseCase(get(), get())
    }
    factory { PendingAdsUseCase(get()) }
    // Shared as a single instance, so every consumer sees the same use case.
    single { ShouldDisplayRatingFlowUseCase(get()) }
    // bind lets callers that ask for Logger receive this one shared TimberLogger.
    single { TimberLogger() } bind Logger::class
    factory { NewMyAdsFragmentTrackingHelper(get(), get(), get(), get()) }
    // Also resolvable as Experiment, but as a factory it is rebuilt on every lookup.
    factory { MyAdsCreditsCardExperiment(get()) } bind Experiment::class
    factory { NewMyAdsFragmentViewModelHelper(get(), get(), get()) }
    factory { CreateReservationUseCase(get()) }
    factory { MyAdsTracker(get()) }
    factory { IsAdEditAvailableUseCase(get(), get()) }
    factory { GetShareAdNavigationParamsUseCase(get(), get(), get()) }
    factory { BlockedCategoriesForPublishingUseCase(get(), get(), get()) }
    // The default tab must be supplied by the caller; the other twenty-nine arguments are resolved
    // from the container by type.
    factory { (tab: MyAdsNavigator.MyAdsDefaultTab) ->
        NewMyAdsFragmentViewModel(tab, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory { AdQualityUseCase(get(), get()) }
    factory { FixCategoryIdsUseCaseImpl() } bind FixCategoryIdsUseCase::class
    // Callers that ask for the MyAdsNavigator interface get this implementation.
    factory { MyAdsNavigatorImpl(get(), get(), get()) } bind MyAdsNavigator::class
    // What the definitions above take and no loaded module builds: the renew use case and its
    // tracking and message display, and the feedback input config that
    // the application hands to TrustSDK at start.
    factory { RenewAdUseCase(get(), get(), get(), get(), get()) }
    factory { AdRenewTrackingHelper(get(), get()) }
    factory<MessageDisplayer> { SnackbarMessageDisplayer() }
    factory<TrustFeedbackInputConfig> { TrustFeedbackInputObjectLocator.instance().inputConfig }
}
