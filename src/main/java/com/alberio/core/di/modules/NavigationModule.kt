/*
 * Registers the app's navigation graph with Koin, so screens and features receive navigator
 * interfaces without knowing their implementations. The main Navigator and the bottom-bar
 * navigator are shared singletons that pull in most of the other navigators, while the smaller
 * ones are factories built fresh on each request.
 */
package com.alberio.core.di.modules

import com.alberio.application.navigation.SearchResultsNavigatorImpl
import com.alberio.features.trust.common.navigation.UserRatingNavigatorImpl
import com.alberio.login.navigation.AfterLoginNavigator
import com.alberio.login.navigation.AfterLoginTaskRunner
import com.alberio.navigation.AppAfterLoginNavigator
import com.alberio.navigation.AppAfterLoginTaskRunner
import com.alberio.navigation.AppBottomBarNavigator
import com.alberio.navigation.AppNavigator
import com.alberio.navigation.HomeNavigator
import com.alberio.navigation.Navigator
import com.alberio.navigation.StatisticsNavigator
import com.alberio.navigation.WebNavigator
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.bottomBar.BottomBarNavigator
import com.alberio.navigation.common.CommonFeaturesNavigator
import com.alberio.navigation.common.CommonFeaturesNavigatorImpl
import com.alberio.navigation.external.ExternalActionsNavigator
import com.alberio.navigation.external.ExternalActionsNavigatorImpl
import com.alberio.navigation.rating.UserRatingNavigator
import com.alberio.navigation.update.UpdateNavigator
import com.alberio.statistics.navigation.DefaultStatisticsNavigator
import com.alberio.updatemanager.navigator.UpdateNavigatorImpl
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.bind
import org.koin.dsl.module

val navigationModule = module {
    // Built once on first request and then shared. Each get() is resolved by its parameter type at
    // that moment, so factory-made collaborators such as ExternalActionsNavigator are created once
    // here and kept for the singleton's lifetime. Any listed type without a definition in a loaded
    // module makes this first resolution fail.
    single<Navigator> {
        AppNavigator(
            sessionRepository = get(),
            webNavigator = get(),
            trackingDispatcher = get(),
            disableMaProLandingPageFeatureFlag = get(),
            ptaNavigator = get(),
            homeNavigator = get(),
            userAreaNavigator = get(),
            adsNavigator = get(),
            productsNavigator = get(),
            statisticsNavigator = get(),
            appRatingNavigator = get(),
            userRatingNavigator = get(),
            searchNavigator = get(),
            externalActionsNavigator = get(),
            commonFeaturesNavigator = get(),
            onboardingNavigator = get(),
            permissionsNavigator = get(),
            loginNavigator = get(),
            maWebNavigator = get(),
            walletNavigator = get(),
            pushRecommendationAdListNavigator = get(),
            updateNavigator = get(),
            multiOptionNavigator = get()
        )
    }
    // Factory definitions return a new instance on every request, so callers never share state
    // through these navigators.
    factory<ExternalActionsNavigator> {
        ExternalActionsNavigatorImpl()
    }
    factory<WebNavigator> {
        // The three positional get() calls are each resolved from the type of the matching
        // constructor parameter.
        WebNavigator(get(), get(), get())
    }
    // The same single instance is returned whether AppBottomBarNavigator or BottomBarNavigator is
    // requested, because bind adds the interface as a second key.
    single {
        AppBottomBarNavigator(
            sessionRepository = get(),
            loginNavigator = get(),
            searchResultsNavigator = get(),
            homeComposeFeatureFlag = get(),
            userAccountComposeFeatureFlag = get()
        )
    } bind BottomBarNavigator::class
    factory { HomeNavigator(get()) }.onOptions()
    factory<AfterLoginNavigator> {
        AppAfterLoginNavigator(get())
    }
    factory<AfterLoginTaskRunner> {
        AppAfterLoginTaskRunner(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<StatisticsNavigator> { DefaultStatisticsNavigator() }
    factory<UserRatingNavigator> { UserRatingNavigatorImpl() }
    // Here this is the Koin Scope running the lambda, passed in so the implementation can resolve
    // its own dependencies from the same container.
    factory<CommonFeaturesNavigator> { CommonFeaturesNavigatorImpl(this) }
    // Registered under its concrete type and bound to SearchResultsNavigator. The singleton
    // AppBottomBarNavigator keeps whichever instance it received first.
    factory {
        SearchResultsNavigatorImpl(
            bottomBarIntentBuilder = get(),
            searchResultsComposeFeatureFlag = get(),
            searchResultsComposeViewModelFeatureFlag = get()
        )
    } bind SearchResultsNavigator::class
    factory<UpdateNavigator> { UpdateNavigatorImpl() }
}
