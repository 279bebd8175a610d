/*
 * Builds the Koin module that binds shared abstractions to app-level implementations, so callers
 * ask the container for an interface and receive the concrete class. Each call to get() creates a
 * new definition set. Definitions declared with single share one instance per container, while
 * factory ones build a new object on every lookup. Each bare get() argument is resolved by the
 * constructor parameter's type, so that type must be defined in a loaded module or resolution
 * fails at runtime.
 */
package com.alberio.core.di.modules

import com.alberio.application.GlobalErrorHandlersFactoryImpl
import com.alberio.application.ThirdPartyLogoutUseCasesFactoryImpl
import com.alberio.apprating.ShowRatingDialogPopUpDisplayer
import com.alberio.core.errors.GlobalErrorHandlersFactory
import com.alberio.core.gson.ActiveTypeAdapters
import com.alberio.core.json.CustomTypeAdapters
import com.alberio.core.notifications.InstallBroadcastDispatcher
import com.alberio.core.notifications.InstallBroadcastListener
import com.alberio.feature.permissions.location.LocationPermissionPopUpDisplayer
import com.alberio.feature.permissions.notification.PushNotificationPermissionPopUpDisplayer
import com.alberio.logging.RemoteLoggingTree
import com.alberio.login.launcher.SignUpLauncherPopUpDisplayer
import com.alberio.login.signinEmail.login.LoginUseCaseInterface
import com.alberio.login.smartlock.SmartLockSignInPopUpDisplayer
import com.alberio.logout.ThirdPartyLogoutUseCasesFactory
import com.alberio.navigation.InternalWebViewNavigatorImpl
import com.alberio.navigation.webview.InternalWebViewNavigator
import com.alberio.notifications.AppNotificationTokenRefreshersProvider
import com.alberio.notifications.push.refresher.NotificationTokenRefreshersProvider
import com.alberio.onboarding.displayer.MaExpressOnboardingPopUpDisplayer
import com.alberio.popups.PopUpDisplayer
import com.alberio.popups.PopUpDisplayerProvider
import com.alberio.profileSettings.verifyEmailPopUp.VerifyEmailPopUpDisplayer
import com.alberio.screens.login.LogInUseCase

import org.koin.core.module.Module
import org.koin.dsl.module

object ImplementationsModule {

    fun get(): Module = module {
        // One shared adapter set is created. The custom adapters are added once, when the
        // singleton is first resolved.
        single {
            ActiveTypeAdapters().apply {
                addAll(CustomTypeAdapters.get())
            }
        }
        single<NotificationTokenRefreshersProvider> { AppNotificationTokenRefreshersProvider() }
        // getAll collects every definition bound to InstallBroadcastListener when this singleton
        // is created, and the dispatcher keeps that one list afterwards.
        single { InstallBroadcastDispatcher(getAll<InstallBroadcastListener>()) }

        factory<InternalWebViewNavigator> { InternalWebViewNavigatorImpl() }
        factory<ThirdPartyLogoutUseCasesFactory> {
            ThirdPartyLogoutUseCasesFactoryImpl()
        }
        // The eight arguments are resolved from the implementation's constructor parameter types,
        // so adding a parameter there needs another get() here.
        factory<GlobalErrorHandlersFactory> {
            GlobalErrorHandlersFactoryImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // The first argument is resolved by type. The seven displayers are requested by their
        // explicit types and passed in the listed order.
        factory<PopUpDisplayer.Provider> {
            PopUpDisplayerProvider(
                get(),
                listOf<PopUpDisplayer>(
                    get<SignUpLauncherPopUpDisplayer>(),
                    get<PushNotificationPermissionPopUpDisplayer>(),
                    get<LocationPermissionPopUpDisplayer>(),
                    get<MaExpressOnboardingPopUpDisplayer>(),
                    get<VerifyEmailPopUpDisplayer>(),
                    get<ShowRatingDialogPopUpDisplayer>(),
                    get<SmartLockSignInPopUpDisplayer>()
                )
            )
        }

        factory<LoginUseCaseInterface> {
            LogInUseCase(
                get(),
                get(),
                get()
            )
        }

        // Registered under its own class, not a supertype, so lookups must request
        // RemoteLoggingTree itself.
        factory {
            RemoteLoggingTree(
                get(),
                get(),
                get()
            )
        }
    }
}
