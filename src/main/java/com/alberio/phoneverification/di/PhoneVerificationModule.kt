/*
 * Registers the phone verification screens' dependencies with Koin: a navigator, a repository, two
 * use cases, two view models and one network service. Each get() call is resolved by the expected
 * constructor parameter type when the instance is requested, so declaration order does not matter.
 * Only the service is a single; the others are created anew on each request.
 */
package com.alberio.phoneverification.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.navigation.phoneVerification.PhoneVerificationNavigator
import com.alberio.phoneverification.codeVerification.CodeVerificationViewModel
import com.alberio.phoneverification.codeVerification.VerifyCodeUseCase
import com.alberio.phoneverification.data.PhoneVerificationRepository
import com.alberio.phoneverification.data.PhoneVerificationService
import com.alberio.phoneverification.navigation.PhoneVerificationNavigatorImpl
import com.alberio.phoneverification.sendVerificationCode.SendVerificationCodeUseCase
import com.alberio.phoneverification.sendVerificationCode.SendVerificationNumberViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

object PhoneVerificationModule {

    /**
     * Asks the ApiMSServiceBuilder held in the resolving scope for a PhoneVerificationService
     * aimed at the user profile backend.
     */
    private fun providePhoneVerificationService(scope: Scope, parameters: ParametersHolder): PhoneVerificationService {
        return scope.get<ApiMSServiceBuilder>().getService(PhoneVerificationService::class.java, Backend.MS_USER_PROFILE)
    }

    fun get(): Module = module {
        // The bind also makes this instance resolvable as PhoneVerificationNavigator.
        factory {
            PhoneVerificationNavigatorImpl()
        } bind PhoneVerificationNavigator::class

        factory {
            PhoneVerificationRepository(get())
        }
        factory {
            SendVerificationCodeUseCase(get(), get())
        }
        factory {
            VerifyCodeUseCase(get(), get())
        }
        // viewModel ties each instance to the Android ViewModel lifecycle of its owner.
        viewModel {
            SendVerificationNumberViewModel(get(), get(), get())
        }
        viewModel {
            CodeVerificationViewModel(get(), get(), get(), get(), get(), get())
        }
        // Declared after its consumers, which is fine because Koin builds it lazily on first
        // request.
        single {
            providePhoneVerificationService(this, it)
        }
    }
}
