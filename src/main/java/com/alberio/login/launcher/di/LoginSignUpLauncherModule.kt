/*
 * Registers the Koin bindings for the login and sign-up launcher. A presenter is built per request
 * with a caller-supplied AfterLoginAction, one SmartLock sign-in use case is shared, and the
 * Google login, navigation and ThreatMetrix session-id pieces are per-request factories. Each
 * get() is resolved by constructor parameter type at creation time, so every dependency must be
 * declared in some loaded module.
 */
package com.alberio.login.launcher.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.alberio.experiments.featureFlags.EnableThreatMetrixFeatureFlag
import com.alberio.login.SmartLockSignInInterface
import com.alberio.login.generateSessionId.domain.usecase.GenerateSessionIdUseCase
import com.alberio.login.generateSessionId.domain.usecase.PerformTmxProfilingUseCase
import com.alberio.login.generateSessionId.domain.usecase.RetrieveTmxSessionIdUseCase
import com.alberio.login.launcher.LoginSignUpPresenter
import com.alberio.login.launcher.LoginWithGoogleUseCase
import com.alberio.login.launcher.LogoutFromGoogleSignInUseCase
import com.alberio.login.launcher.ShouldShowSignUpLauncherUseCase
import com.alberio.login.launcher.SignUpLauncherPopUpDisplayer
import com.alberio.login.navigation.LoginNavigatorImpl
import com.alberio.login.smartlock.SmartLockAutoSignInUseCase
import com.alberio.login.smartlock.SmartLockSignInPopUpDisplayer
import com.alberio.navigation.AfterLoginAction
import com.alberio.navigation.userArea.LoginNavigator
import org.koin.dsl.bind
import org.koin.dsl.module

val loginSignUpLauncherModule =
  module {
    // The caller must pass the AfterLoginAction as a parameter, which fills the first constructor
    // argument while the other five come from the graph.
    factory { (afterLoginAction: AfterLoginAction) ->
      LoginSignUpPresenter(
        afterLoginAction,
        get(),
        get(),
        get(),
        get(),
        get(),
      )
    }
    // Because of the cast, this single instance is registered only under SmartLockSignInInterface,
    // so a lookup by the concrete class will not resolve.
    single {
      SmartLockAutoSignInUseCase() as SmartLockSignInInterface
    }
    factory {
      ShouldShowSignUpLauncherUseCase(get(), get())
    }
    factory {
      SignUpLauncherPopUpDisplayer(get(), get(), get())
    }
    factory {
      SmartLockSignInPopUpDisplayer(get(), get())
    }
    factory {
      LoginWithGoogleUseCase(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
      )
    }
    // Asking for LoginNavigator also goes through this factory and yields a new LoginNavigatorImpl
    // each time.
    factory {
      LoginNavigatorImpl()
    } bind LoginNavigator::class
    factory {
      LogoutFromGoogleSignInUseCase()
    }
    // Also resolvable as FeatureFlag.
    factory { EnableThreatMetrixFeatureFlag(get()) } bind FeatureFlag::class
    factory { PerformTmxProfilingUseCase(get(), get()) }
    factory {
      GenerateSessionIdUseCase(get(), get())
    }
    factory {
      RetrieveTmxSessionIdUseCase(
        get(),
        get(),
        get(),
      )
    }
  }
