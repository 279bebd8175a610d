/*
 * Registers Koin factories for the report presenter and the reasons repository, so each injection
 * builds a fresh instance whose dependencies are resolved by get().
 */
package com.alberio.report.di

import com.alberio.report.ReportAdPresenter
import com.alberio.report.ReportReasonsRepository
import org.koin.dsl.module

val reportDialogModule = module {
    factory {
        ReportAdPresenter(
            adAgent = get(),
            trackingDispatcher = get()
        )
    }
    factory {
        ReportReasonsRepository(
            context = get()
        )
    }
}
