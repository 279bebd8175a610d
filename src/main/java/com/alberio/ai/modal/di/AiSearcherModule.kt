/*
 * Koin module for the AI searcher. Each factory builds a new view model, use case or hint builder
 * on every request, and resolves every get() argument by type from the container. Every such type
 * must be registered in some loaded module, or resolution fails when the factory runs.
 */
package com.alberio.ai.modal.di

import com.alberio.ai.modal.viewmodel.AiSearcherViewModel
import com.alberio.ai.search.usecase.GetAiSearchFiltersUseCase
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.domain.search.SearchWithBuiltSearchUseCase
import com.alberio.domain.search.hint.SearchBoxHintBuilder

import org.koin.core.module.Module
import org.koin.dsl.module

object AiSearcherModule {

    fun get(): Module = module {
        factory {
            AiSearcherViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        factory { GetAiSearchFiltersUseCase(get()) }
        factory {
            SearchWithBuiltSearchUseCase(
                get(),
                get(),
            )
        }
        factory { SearchBoxHintBuilder(get(), get()) }
        // Declared single, so every consumer shares one repository instance, unlike the
        // per-request factories above.
        single { CurrentSearchRepository(get()) }
    }
}
