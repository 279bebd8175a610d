/*
 * Registers the draft-banner use cases with Koin, so code that asks for either interface gets the
 * matching implementation, built from a dependency pulled from the same container.
 */
package com.alberio.features.ptadraft.di

import com.alberio.domain.pta.repositories.LocalDraftRepository
import com.alberio.domain.pta.usecases.GetLastModifiedPTADraftProgressUseCase
import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCase
import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCaseImpl
import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCase
import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object PTADraftModule {
    fun get(): Module = module {
        // Each factory builds a new instance on every request, and bind lets Koin resolve it by
        // the interface type as well as by the concrete class.
        factory {
            BuildPTADraftBannerUiStateUseCaseImpl(
                get<GetLastModifiedPTADraftProgressUseCase>()
            )
        } bind BuildPTADraftBannerUiStateUseCase::class
        factory {
            ObservePTADraftUpdatesUseCaseImpl(get<LocalDraftRepository>())
        } bind ObservePTADraftUpdatesUseCase::class
    }
}
