/*
 * Koin module wiring the reset-password chain: view model to use case to repository to data
 * source, which also takes the IO dispatcher. Dependencies resolve by type through get(), except
 * the dispatcher, which is found by a name qualifier. The tracking dispatcher and login service
 * are not declared here, so the container must supply them.
 */
package com.alberio.login.resetPassword.di

import com.alberio.login.resetPassword.data.datasource.ResetPasswordDataSource
import com.alberio.login.resetPassword.data.datasource.ResetPasswordDataSourceImpl
import com.alberio.login.resetPassword.data.repository.ResetPasswordRepository
import com.alberio.login.resetPassword.data.repository.ResetPasswordRepositoryImpl
import com.alberio.login.resetPassword.presentation.viewmodel.ResetPasswordViewModel
import com.alberio.login.resetPassword.usecase.ResetPasswordUseCase
import com.alberio.login.resetPassword.usecase.ResetPasswordUseCaseImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ResetPasswordModule {

    fun get() = module {

        // Each view-model owner gets its own instance, while the single bindings below share one
        // instance per container.
        viewModel {
            ResetPasswordViewModel(resetPasswordUseCase = get())
        }

        single<ResetPasswordUseCase> {
            ResetPasswordUseCaseImpl(resetPasswordRepository = get())
        }

        single<ResetPasswordRepository> {
            ResetPasswordRepositoryImpl(
                resetPasswordDataSource = get(),
                trackingDispatcher = get()
            )
        }

        single<ResetPasswordDataSource> {
            // The qualifier string must match the one on the dispatcher binding, or this lookup
            // finds no definition.
            ResetPasswordDataSourceImpl(
                loginService = get(),
                dispatcherIO = get(named("DispatcherIO"))
            )
        }

        single<CoroutineDispatcher>(named("DispatcherIO")) {
            Dispatchers.IO
        }
    }
}
