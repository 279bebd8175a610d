/*
 * Koin wiring for the email-login screen. The smart-lock use cases are singles, so one instance is
 * shared by every injection. The after-login and email-login use cases are factories, built anew
 * on each request. LoginViewModel uses Koin's viewModel scope.
 */
package com.alberio.login.signinEmail.login.di

import com.alberio.login.navigation.RunAfterLoginActionUseCase
import com.alberio.login.signinEmail.login.LoginPresenter
import com.alberio.login.signinEmail.login.LoginViewModel
import com.alberio.login.signinEmail.login.LoginWithEmailUseCase
import com.alberio.login.smartlock.PreventSmartLockAutoSignInUseCase
import com.alberio.login.smartlock.SaveSmartLockCredentialsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginUiModule = module {

    single {
        SaveSmartLockCredentialsUseCase(get())
    }

    single {
        PreventSmartLockAutoSignInUseCase()
    }

    factory {
        RunAfterLoginActionUseCase(
            get(),
            get()
        )
    }

    factory {
        // The three get() calls fill the constructor parameters in order by type, and each must
        // resolve from a loaded module or creation fails.
        LoginWithEmailUseCase(
            get(),
            get(),
            get()
        )
    }

    factory { LoginPresenter(get(), get(), get(), get()) }

    viewModel {
        LoginViewModel(
            get(),
            get(),
            get()
        )
    }
}
