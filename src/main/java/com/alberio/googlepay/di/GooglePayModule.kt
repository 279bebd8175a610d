/*
 * Builds a Koin module for Google Pay, where every entry is a factory, so each lookup gives new
 * instances. The configuration values take a Boolean resolved under the "isProEnvironment"
 * qualifier, and both use cases are built through constructor injection.
 */
package com.alberio.googlepay.di

import com.alberio.googlepay.GooglePayConfiguration
import com.alberio.googlepay.GooglePayConfigurationValues
import com.alberio.googlepay.usecases.LoadPaymentDataUseCase
import com.alberio.googlepay.usecases.VerifyGooglePayReadinessUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

object GooglePayModule {
    fun get(): Module = module {
        factory {
            GooglePayConfigurationValues(
                isProEnvironment = get<Boolean>(named("isProEnvironment")),
            )
        }
        factory { GooglePayConfiguration(configurationValues = get()) }
        // Each request for a PaymentsClient builds a fresh GooglePayConfiguration and takes the
        // Context from the Koin graph.
        factory { get<GooglePayConfiguration>().createPaymentsClient(context = get()) }
        factoryOf(::LoadPaymentDataUseCase)
        factoryOf(::VerifyGooglePayReadinessUseCase)
    }
}
