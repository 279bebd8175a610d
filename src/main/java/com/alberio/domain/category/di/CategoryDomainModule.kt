/*
 * Registers the task that clears cached categories after an app update, wired to the category
 * repository.
 */
package com.alberio.domain.category.di

import com.alberio.category.AdCategoryRepository
import com.alberio.domain.category.worker.ClearCategoriesCacheOnAppUpdateTask
import org.koin.core.module.Module
import org.koin.dsl.module

object CategoryDomainModule {
    fun get(): Module = module {
        // Koin's factory creates a new task instance on every resolution.
        factory {
            ClearCategoriesCacheOnAppUpdateTask(
                categoryRepository = get<AdCategoryRepository>(),
            )
        }
    }
}
