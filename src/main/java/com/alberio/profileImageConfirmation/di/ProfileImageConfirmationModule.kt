/*
 * Declares a Koin module of factory bindings, so every injection gets a fresh navigator
 * implementation and a fresh presenter whose constructor argument Koin resolves from its graph.
 */
package com.alberio.profileImageConfirmation.di

import com.alberio.navigation.profileSettings.ProfileImageConfirmationNavigator
import com.alberio.profileImageConfirmation.ProfileImageConfirmationPresenter
import com.alberio.profileImageConfirmation.navigation.ProfileImageConfirmationNavigatorImpl
import org.koin.dsl.module

val profileImageConfirmationModule = module {
    factory<ProfileImageConfirmationNavigator> {
        ProfileImageConfirmationNavigatorImpl()
    }
    factory {
        ProfileImageConfirmationPresenter(get())
    }
}
