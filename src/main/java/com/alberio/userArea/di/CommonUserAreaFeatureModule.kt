/*
 * The user area's Koin modules as one group. defineModule adds the profile pieces that the account
 * screens, the bottom bar and the login share: the profile, trust and stores services and the
 * repositories and use cases on them; the account tab's own module follows.
 */
@file:JvmName("CommonUserAreaFeatureModuleKt")

package com.alberio.userArea.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.GetProfilePendingActionsUseCase
import com.alberio.profile.GetPublicProfileUseCase
import com.alberio.profile.ProfileRepository
import com.alberio.profile.ProfileService
import com.alberio.profile.RequestEmailVerificationUseCase
import com.alberio.profile.StoresRepository
import com.alberio.profile.TrustService
import com.alberio.profile.internal.StoresService
import com.alberio.profileImageConfirmation.di.profileImageConfirmationModule
import com.alberio.userArea.consents.di.userConsentsModule
import com.alberio.userArea.userAccount.di.userAccountModule
import com.alberio.experiments.featureFlags.DisableCsrfForUploadProfileImageFeatureFlag
import com.fenlelia.android.abtesting.FeatureFlag
import org.koin.android.ext.koin.androidContext
import com.alberio.navigation.UserAreaNavigator
import com.alberio.userArea.navigation.UserAreaNavigatorImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun defineModule(module: Module): Module = module.apply {
    single<ProfileService> { get<ApiMSServiceBuilder>().getService(ProfileService::class.java, Backend.MS_USER_PROFILE) }
    single<TrustService> { get<ApiMSServiceBuilder>().getService(TrustService::class.java, Backend.TRUST_PROFILE) }
    single<StoresService> { get<ApiMSServiceBuilder>().getService(StoresService::class.java, Backend.STORES_GATEWAY) }
    factory { DisableCsrfForUploadProfileImageFeatureFlag(get()) } bind FeatureFlag::class
    single { ProfileRepository(get(), get(), androidContext().contentResolver, get(), get()) }
    factory { StoresRepository(get()) }
    factory { GetPrivateProfileUseCase(get(), get()) }
    factory { GetProfilePendingActionsUseCase(get()) }
    factory { GetPublicProfileUseCase(get()) }
    factory { RequestEmailVerificationUseCase(get(), get()) }
    factory<UserAreaNavigator> { UserAreaNavigatorImpl(get(), get(), get(), get(), get(), get(), get(), get()) }
}

object CommonUserAreaFeatureModule {
    fun get(): List<Module> = listOf(
        module { defineModule(this) },
        userConsentsModule,
        profileImageConfirmationModule,
        userAccountModule,
    )
}
