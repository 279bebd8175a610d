/*
 * Registers the user feature's dependencies in a Koin module. Repositories, the consent disk
 * cache, the use case and the interceptors are factories, built anew on each resolution, while the
 * HTTP service proxies are singles built once and shared. Each get() resolves a constructor
 * argument by type, so resolving UserAgent pulls in whole chains down to the services.
 */
package com.alberio.user.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.environment.Backend
import com.alberio.user.GetMSRefreshTokenUseCase
import com.alberio.user.UserAgent
import com.alberio.user.UserConsentsRepository
import com.alberio.user.UserRepository
import com.alberio.user.datasources.UserConsentsDiskDatasource
import com.alberio.user.interceptors.MSAuthenticationInterceptor
import com.alberio.user.interceptors.MSCommonHeadersInterceptor
import com.alberio.user.services.OauthV2Service
import com.alberio.user.services.PrivacyService
import com.alberio.user.services.SignUpV1Service
import com.alberio.user.services.SignUpV2Service
import com.alberio.user.services.v2.user.UserV2Service
import org.koin.dsl.module

val userModule = module {

    // sessionRepository has no definition in this module; Koin throws while resolving UserAgent if
    // no loaded module supplies it.
    factory {
        UserAgent(
            userRepository = get(),
            sessionRepository = get(),
            userConsentsRepository = get(),
        )
    }

    factory {
        UserRepository(
            userV2Service = get(),
            signUpV1Service = get(),
            signUpV2Service = get(),
            privacyService = get(),
            oauthV2Service = get(),
        )
    }

    factory {
        GetMSRefreshTokenUseCase(
            sessionRepository = get(),
            userRepository = get(),
        )
    }

    // Each resolution yields a new datasource, but all instances use the same storage key, so the
    // cached consents are shared.
    factory {
        UserConsentsDiskDatasource(
            storage = get(),
            time = get(),
        )
    }

    factory {
        UserConsentsRepository(
            privacyService = get(),
            userConsentsDiskDatasource = get(),
        )
    }

    factory { MSAuthenticationInterceptor() }
    factory { MSCommonHeadersInterceptor() }

    // Only this service is built through ApiServiceGenerator's token variant; the rest come from
    // ApiMSServiceBuilder, each bound to a Backend value.
    single<UserV2Service> { get<ApiServiceGenerator>().getServiceWithToken(UserV2Service::class.java) }
    single<OauthV2Service> { get<ApiMSServiceBuilder>().getService(OauthV2Service::class.java, Backend.MS_AUTHENTICATION) }
    single<PrivacyService> { get<ApiMSServiceBuilder>().getService(PrivacyService::class.java, Backend.MS_PRIVACY) }

    // Both sign-up versions target Backend.MS_USER_PROFILE and differ only in interface type.
    single<SignUpV1Service> { get<ApiMSServiceBuilder>().getService(SignUpV1Service::class.java, Backend.MS_USER_PROFILE) }
    single<SignUpV2Service> { get<ApiMSServiceBuilder>().getService(SignUpV2Service::class.java, Backend.MS_USER_PROFILE) }
}
