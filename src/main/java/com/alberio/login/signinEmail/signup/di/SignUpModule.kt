/*
 * Koin wiring: each injection gets a new SignUpUseCase built from seven dependencies, and
 * SignUpViewModel gets five, all resolved by type.
 */
package com.alberio.login.signinEmail.signup.di

import com.alberio.login.signinEmail.signup.SignUpUseCase
import com.alberio.login.signinEmail.signup.SignUpPresenter
import com.alberio.login.signinEmail.signup.SignUpViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val signUpModule = module {
	factory {
		SignUpUseCase(
			get(),
			get(),
			get(),
			get(),
			get(),
			get(),
			get()
		)
	}

	factory { SignUpPresenter(get(), get(), get(), get()) }

	viewModel { SignUpViewModel(get(), get(), get(), get(), get()) }
}
