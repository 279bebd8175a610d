/*
 * Koin definitions of the login domain: the authentication service on the MS_AUTHENTICATION backend,
 * the monolith login service, and the repositories built on them.
 */
@file:JvmName("LoginDomainModuleKt")

package com.alberio.login.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.environment.Backend
import com.alberio.login.AuthenticationRepository
import com.alberio.login.LoginRepository
import com.alberio.login.services.AuthenticationService
import com.alberio.login.services.LoginService
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun provideLoginRepository(scope: Scope, @Suppress("UNUSED_PARAMETER") params: ParametersHolder): LoginRepository =
    LoginRepository(scope.get())

fun declareLoginDomain(module: Module): Module = module.apply {
    single<AuthenticationService> {
        get<ApiMSServiceBuilder>().getService(AuthenticationService::class.java, Backend.MS_AUTHENTICATION)
    }
    single<LoginService> { get<ApiServiceGenerator>().getService(LoginService::class.java) }
    factory { AuthenticationRepository(get()) }
    factory { params -> provideLoginRepository(this, params) }
}

val loginDomainModule: Module = module { declareLoginDomain(this) }
