/*
 * Declares a Koin module of factory bindings, so every injection gets a fresh navigator
 * implementation, a fresh presenter whose constructor argument Koin resolves from its graph, and a
 * fresh use case that uploads the confirmed image.
 */
package com.alberio.profileImageConfirmation.di

import com.alberio.navigation.profileSettings.ProfileImageConfirmationNavigator
import com.alberio.profileImageConfirmation.ProfileImageConfirmationPresenter
import com.alberio.profileImageConfirmation.navigation.ProfileImageConfirmationNavigatorImpl
import com.alberio.profile.photo.UploadProfileImageUseCase
import org.koin.dsl.module

val profileImageConfirmationModule = module {
    factory<ProfileImageConfirmationNavigator> {
        ProfileImageConfirmationNavigatorImpl()
    }
    factory {
        ProfileImageConfirmationPresenter(get())
    }
    factory { UploadProfileImageUseCase(get(), get(), get()) }
}
