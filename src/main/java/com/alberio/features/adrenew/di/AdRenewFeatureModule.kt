/*
 * Registers Koin factory definitions for the ad-renewal and highlight features, so each injection
 * builds a fresh instance. The two renewal service interfaces come from API client builders: one
 * from the token-bearing service generator, the other from the v3 builder aimed at the monolith
 * backend. The converters, mapper and error dialog get every constructor argument resolved from
 * the container.
 */
package com.alberio.features.adrenew.di

import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.apiClient.ApiV3ServiceBuilder
import com.alberio.environment.Backend
import com.alberio.features.adrenew.converter.HighlightErrorConverter
import com.alberio.features.adrenew.converter.RenewLimitCodeToExceptionConverter
import com.alberio.features.adrenew.ui.viewModel.HighlightAdViewModelMapper
import com.alberio.features.common.ads.renew.AdRenewErrorDialog
import com.alberio.renew.AdRenewService
import com.alberio.renew.AdRenewServiceV3
import com.alberio.renew.RenewAdErrorMapper
import org.koin.core.module.Module
import org.koin.dsl.module

@Suppress("MaximumLineLength")
object AdRenewFeatureModule {

    /**
     * Each invoke builds a new Module, so the caller loads the returned value rather than sharing
     * one definition set.
     */
    operator fun invoke(): Module = module {

        factory<AdRenewService> { get<ApiServiceGenerator>().getServiceWithToken(AdRenewService::class.java) }

        factory<RenewAdErrorMapper> { RenewAdErrorMapper(get()) }

        factory { AdRenewErrorDialog(get()) }

        factory<AdRenewServiceV3> {
            val adRenewServiceBuilder = get<ApiV3ServiceBuilder>()
            adRenewServiceBuilder.getService(AdRenewServiceV3::class.java, Backend.MONOLITH)
        }

        factory { RenewLimitCodeToExceptionConverter(get(), get()) }

        factory { HighlightErrorConverter(get(), get()) }

        factory { HighlightAdViewModelMapper(get()) }

    }
}
