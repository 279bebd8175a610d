/*
 * Koin module of the recent searches feature: their repository over the local data source, and the
 * use case that reads them (the suggested searches list shows them).
 */
package com.alberio.recentSearch.di

import com.alberio.recentSearch.logic.GetRecentSearchesUseCase
import com.alberio.savedsearch.RecentSearchRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object RecentSearchesModule {
    fun get(): Module = module {
        factoryOf(::RecentSearchRepository)
        factoryOf(::GetRecentSearchesUseCase)
    }
}
