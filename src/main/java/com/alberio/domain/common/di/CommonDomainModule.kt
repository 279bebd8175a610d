/*
 * Wires the local category repositories, their disk data sources, a tree builder and the category
 * update task into one Koin module. Search and publish variants are singletons that are also bound
 * to a shared repository or data-source type, while the rest are built anew on each request.
 */
package com.alberio.domain.common.di

import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.internal.LocalCategoryDiskDatasource
import com.alberio.domain.common.category.internal.LocalCategoryTreeBuilder
import com.alberio.domain.common.category.internal.LocalPublishCategoryDiskDatasource
import com.alberio.domain.common.category.internal.LocalPublishCategoryRepository
import com.alberio.domain.common.category.internal.LocalSearchCategoryDiskDatasource
import com.alberio.domain.common.category.internal.LocalSearchCategoryRepository
import com.alberio.domain.common.category.task.UpdateLocalCategoriesTask
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object CommonDomainModule {

    /**
     * With createdAtStart false, singletons are built lazily on first injection, not when Koin
     * starts.
     */
    fun get(): Module = module(createdAtStart = false) {
        // Each get() resolves one constructor argument by its parameter type.
        single {
            LocalSearchCategoryRepository(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        } bind LocalCategoryRepository::class

        single {
            LocalSearchCategoryDiskDatasource(
                get(),
                get(),
                get(),
                get()
            )
        } bind LocalCategoryDiskDatasource::class

        single {
            LocalPublishCategoryRepository(
                get(),
                get(),
                get()
            )
        } bind LocalCategoryRepository::class

        single {
            LocalPublishCategoryDiskDatasource(
                get(),
                get(),
                get()
            )
        } bind LocalCategoryDiskDatasource::class

        // Factory definitions return a new instance every time they are injected, so callers share
        // no state.
        factory { LocalCategoryTreeBuilder() }
        factory { UpdateLocalCategoriesTask(get()) }
    }
}
