/*
 * Registers the email sign-in view model, presenter and login error handler in a Koin module.
 */
package com.alberio.login.signinEmail.di

import com.alberio.login.signinEmail.SignInEmailPresenter
import com.alberio.login.signinEmail.SignInEmailViewModel
import com.alberio.login.signinEmail.login.ui.LoginErrorHandler
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

object SignInEmailModule {

  fun get(): Module = module {
    viewModelOf(::SignInEmailViewModel)
    // Each factory call builds a new instance, its argument resolved by get().
    factory { SignInEmailPresenter(get()) }
    factory { LoginErrorHandler(get()) }
  }
}
