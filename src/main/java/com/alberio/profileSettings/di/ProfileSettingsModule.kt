/*
 * Builds the Koin module for profile settings, which must be loaded before any of these types are
 * injected. Every entry is a factory, so each injection creates a new instance, and each get()
 * resolves one constructor argument by type.
 */
package com.alberio.profileSettings.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.alberio.experiments.featureFlags.EnableTapOnProfileSettingsAccountTypeRowWhenConfirmedFeatureFlag
import com.alberio.navigation.profileSettings.ProfileSettingsNavigator
import com.alberio.profile.RequestEmailVerificationUseCase
import com.alberio.profile.photo.UpdateProfileImageUseCase
import com.alberio.profileSettings.ProfileSettingsNavigatorImpl
import com.alberio.profileSettings.ProfileSettingsPresenter
import com.alberio.profileSettings.UpdateLocationUseCase
import com.alberio.profileSettings.VerifyEmailUseCase
import com.alberio.profileSettings.ui.ProfileSettingsViewModelMapper
import com.alberio.profileSettings.verifyEmailCompleted.VerifyEmailCompletedViewModel
import com.alberio.profileSettings.verifyEmailPopUp.VerifyEmailPopUpDisplayer
import com.alberio.profileSettings.verifyEmailPopUp.VerifyEmailPopUpPresenter

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ProfileSettingsModule {

    fun get(): Module = module {
        // All ten arguments must be defined in some loaded module. A missing one fails only when
        // the presenter is first requested.
        factory { ProfileSettingsPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // Registered under the navigator interface, so callers request ProfileSettingsNavigator
        // rather than the implementation.
        factory<ProfileSettingsNavigator> { ProfileSettingsNavigatorImpl(get(), get(), get()) }
        factory { RequestEmailVerificationUseCase(get(), get()) }
        factory { VerifyEmailUseCase(get(), get()) }
        factory { UpdateLocationUseCase(get(), get()) }
        factory { UpdateProfileImageUseCase(get(), get(), get()) }
        factory { VerifyEmailPopUpDisplayer(get(), get(), get(), get()) }
        factory { VerifyEmailPopUpPresenter(get(), get(), get()) }
        factory { ProfileSettingsViewModelMapper(get()) }
        // bind also exposes this factory as FeatureFlag, so lookups by that type find it.
        factory { EnableTapOnProfileSettingsAccountTypeRowWhenConfirmedFeatureFlag(get()) } bind FeatureFlag::class
        // viewModelOf resolves the constructor's parameters itself and scopes the instance to the
        // Android ViewModel lifecycle.
        viewModelOf(::VerifyEmailCompletedViewModel)
    }
}
