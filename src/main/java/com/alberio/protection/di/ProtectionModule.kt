/*
 * Koin module that wires the protection stack as singletons. The interceptor and the Imperva
 * provider resolve their dependencies by type from the container. The provider, in addition, takes
 * the protected URL list by its qualifier, and the SDK wrapper takes the Android context and the
 * challenge URL by its qualifier.
 */
package com.alberio.protection.di

import com.fenlelia.android.protection.ProtectionInterceptor
import com.fenlelia.android.protection.ProtectionProvider
import com.fenlelia.android.protection.imperva.ImpervaProtectionProvider
import com.fenlelia.android.protection.imperva.ImpervaSdkWrapper
import com.alberio.protection.AlberioImpervaSdkWrapper
import com.alberio.protection.ProtectionCodeToExceptionConverter
import com.alberio.protection.converter.WelrorelCodeToExceptionConverter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ProtectionModule {
    fun get(): Module = module {
        single<ProtectionInterceptor> { ProtectionInterceptor(get()) }
        single<ProtectionProvider> {
            // The qualifier strings must match the ones declared below, or resolution fails at
            // runtime.
            ImpervaProtectionProvider(get(), get(named("impervaProtectedUrls")))
        }
        single<ProtectionCodeToExceptionConverter> { WelrorelCodeToExceptionConverter(get()) }
        // Because createdAtStart is false, the wrapper, and with it the SDK protection instance,
        // is built only when first requested.
        single<ImpervaSdkWrapper>(createdAtStart = false) { AlberioImpervaSdkWrapper(androidContext(), get(named("impervaChallengeUrl"))) }

        single<List<String>>(named("impervaProtectedUrls"), createdAtStart = false) {
            // The entries are regular-expression patterns, hence the escaped backslashes.
            listOf(
                "https://www.classifieds\\.example/api/.*",
                "https://pre-\\d.classifieds-staging\\.example/api/.*",
                "https://.*\\.gw\\.classifieds\\.example/.*",
                "https://.*\\.gw\\.classifieds-staging\\.example/.*"
            )
        }

        single<String>(named("impervaChallengeUrl"), createdAtStart = false) {
            "https://www.classifieds.example/YOUR_CHALLENGE_PATH/v1/challenge"
        }
    }
}
