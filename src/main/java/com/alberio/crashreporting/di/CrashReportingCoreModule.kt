/*
 * Koin module that registers one CrashReporter singleton, chosen by CrashReporterFactory from the
 * injected AppInfoRepository.
 */
package com.alberio.crashreporting.di

import com.alberio.crashreporting.CrashReporter
import com.alberio.crashreporting.internal.CrashReporterFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object CrashReportingCoreModule {
    fun get(): Module = module {
        single<CrashReporter> { CrashReporterFactory(get()).provide() }
    }
}
