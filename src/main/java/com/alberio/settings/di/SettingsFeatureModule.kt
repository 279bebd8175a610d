/*
 * Registers the settings feature's view models, presenters and use cases with Koin, building each
 * from constructor arguments that get() resolves by type from the running container. The returned
 * module must be loaded before any of these types is requested. Dependencies link across
 * definitions, such as presenter to use case to repository.
 */
package com.alberio.settings.di

import com.alberio.notifications.push.logic.GetNotificationChannelStatusUseCase
import com.alberio.notifications.push.logic.SaveNotificationChannelStatusUseCase
import com.alberio.settings.SettingsViewModel
import com.alberio.settings.SettingsViewModelBuilder
import com.alberio.settings.ShareAppUseCase
import com.alberio.settings.changename.ui.presenter.ChangeNamePresenter
import com.alberio.settings.changename.ui.presenter.ChangeNameUseCase
import com.alberio.settings.notifications.NotificationSettingsViewModel
import com.alberio.settings.notifications.other.presenter.OtherNotificationSettingsPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object SettingsFeatureModule {
    /**
     * Each call builds and returns a new Module object.
     */
    fun get(): Module = module {
        // A viewModel definition ties the instance to the Android ViewModel lifecycle, so it
        // survives configuration changes.
        viewModel {
            SettingsViewModel(
                settingsViewModelBuilder = get(),
                trackingDispatcher = get(),
                sessionRepository = get(),
                getProfilePendingActionsUseCase = get(),
            )
        }

        // Factory scope yields a new builder on every resolution, so each SettingsViewModel gets
        // its own.
        factory {
            SettingsViewModelBuilder(
                sessionRepository = get(),
                appInfoRepository = get(),
                stringResourcesRepository = get(),
                environmentRepository = get(),
                appStoreInfoRepository = get(),
                disableCollectionAndPaymentMethodsFeatureFlag = get(),
            )
        }

        factory {
            OtherNotificationSettingsPresenter(
                getNotificationChannelStatusUseCase = get(),
                saveNotificationChannelStatusUseCase = get(),
            )
        }

        // Both notification channel use cases resolve the same repository type, and each is
        // created anew whenever OtherNotificationSettingsPresenter is built.
        factory {
            GetNotificationChannelStatusUseCase(
                brazeNotificationPreferencesRepository = get(),
            )
        }

        factory {
            SaveNotificationChannelStatusUseCase(
                brazeNotificationPreferencesRepository = get(),
            )
        }

        factory {
            ShareAppUseCase(
                appStoreInfoRepository = get(),
                stringResourcesRepository = get(),
                navigator = get(),
            )
        }

        factory {
            ChangeNamePresenter(
                changeNameUseCase = get(),
                getPrivateProfileUseCase = get(),
            )
        }

        viewModel {
            NotificationSettingsViewModel(
                getChatNotificationsByEmailStatusUseCase = get(),
                setChatNotificationsByEmailUseCase = get(),
            )
        }

        // Single scope keeps one ChangeNameUseCase for the container's lifetime, shared by every
        // ChangeNamePresenter even though the presenters themselves are factory-built.
        single {
            ChangeNameUseCase(
                sessionRepository = get(),
                privateProfileService = get(),
                trackingDispatcher = get(),
            )
        }
    }
}
