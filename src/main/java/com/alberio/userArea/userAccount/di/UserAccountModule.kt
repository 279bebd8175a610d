/*
 * Koin definitions for the user account screen: the menu builder and presenter are factories, so
 * each lookup builds a fresh instance, while the view model is bound to its owner's lifecycle.
 * Every constructor argument is resolved by type with get() from whatever modules are loaded, and
 * a missing definition fails only when that object is first requested.
 */
package com.alberio.userArea.userAccount.di

import com.alberio.userArea.userAccount.UserAccountPresenter
import com.alberio.userArea.userAccount.UserAccountViewModel
import com.alberio.userArea.userAccount.ui.menu.AccountMenuBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userAccountModule = module {
    // Shared by the presenter and the view model, each of which receives its own instance.
    factory {
        AccountMenuBuilder(sessionRepository = get())
    }

    factory {
        UserAccountPresenter(
            accountMenuBuilder = get(),
            sessionRepository = get(),
            navigator = get(),
            logoutUseCase = get(),
            trackingDispatcher = get(),
            getPrivateProfileUseCase = get(),
            getProfilePendingActionsUseCase = get(),
            updateProfileImageUseCase = get(),
            requestEmailVerificationUseCase = get(),
            getSavedSearchesAlertsUseCase = get(),
            listenCountSavedSearchesAlertsUseCase = get(),
            ptaNavigator = get(),
        )
    }

    // Takes the presenter's dependencies plus buildPTADraftBannerUiStateUseCase and
    // observePTADraftUpdatesUseCase for the draft banner.
    viewModel {
        UserAccountViewModel(
            accountMenuBuilder = get(),
            sessionRepository = get(),
            buildPTADraftBannerUiStateUseCase = get(),
            observePTADraftUpdatesUseCase = get(),
            logoutUseCase = get(),
            trackingDispatcher = get(),
            getPrivateProfileUseCase = get(),
            getProfilePendingActionsUseCase = get(),
            updateProfileImageUseCase = get(),
            requestEmailVerificationUseCase = get(),
            getSavedSearchesAlertsUseCase = get(),
            listenCountSavedSearchesAlertsUseCase = get(),
            navigator = get(),
            ptaNavigator = get(),
        )
    }
}
