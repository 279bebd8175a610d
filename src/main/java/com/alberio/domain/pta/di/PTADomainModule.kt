/*
 * Builds a Koin module that registers the three PTA draft and form use cases, so callers ask for
 * the interfaces and receive the implementations.
 */
package com.alberio.domain.pta.di

import com.alberio.domain.pta.usecases.GetLastModifiedPTADraftProgressUseCase
import com.alberio.domain.pta.usecases.GetLastModifiedPTADraftProgressUseCaseImpl
import com.alberio.domain.pta.usecases.GetLastModifiedPTADraftUseCase
import com.alberio.domain.pta.usecases.GetLastModifiedPTADraftUseCaseImpl
import com.alberio.domain.pta.usecases.GetPTAFormUseCase
import com.alberio.domain.pta.usecases.GetPTAFormUseCaseImpl

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object PTADomainModule {
    fun get(): Module = module {
        // factoryOf creates a new instance on every injection and resolves constructor parameters
        // from the container, and bind exposes it under the interface type.
        factoryOf(::GetLastModifiedPTADraftUseCaseImpl) bind GetLastModifiedPTADraftUseCase::class
        factoryOf(::GetLastModifiedPTADraftProgressUseCaseImpl) bind GetLastModifiedPTADraftProgressUseCase::class
        factoryOf(::GetPTAFormUseCaseImpl) bind GetPTAFormUseCase::class
    }
}
