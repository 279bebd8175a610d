/*
 * Koin definitions of the app rating dialog: its presenter, the repository that sends the user's
 * feedback, the contact service behind it, the pop-up displayer with its rules, and the navigator
 * that opens the dialog.
 */
package com.alberio.apprating.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apprating.AppRatingDialogRules
import com.alberio.apprating.AppRatingNavigatorImpl
import com.alberio.apprating.ContactRepository
import com.alberio.apprating.ShowRatingDialogPopUpDisplayer
import com.alberio.apprating.api.ContactService
import com.alberio.apprating.ui.AppRatingPresenter
import com.alberio.environment.Backend
import com.alberio.navigation.appRating.AppRatingNavigator
import org.koin.dsl.module

object AppRatingFeatureModule {

    fun get() = module {
        factory { get<ApiMSServiceBuilder>().getService(ContactService::class.java, Backend.MS_CONTACT) }
        factory { ContactRepository(get()) }
        factory { AppRatingPresenter(get(), get(), get()) }
        factory { AppRatingDialogRules() }
        factory { ShowRatingDialogPopUpDisplayer(get(), get(), get(), get(), get()) }
        factory<AppRatingNavigator> { AppRatingNavigatorImpl() }
    }
}
