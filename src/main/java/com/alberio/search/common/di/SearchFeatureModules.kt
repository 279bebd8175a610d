/*
 * Gathers the Koin modules of every search feature into one sequence, so a caller can load them
 * all together without naming each feature.
 */
package com.alberio.search.common.di

import com.alberio.ai.modal.di.AiSearcherModule
import com.alberio.recentSearch.di.RecentSearchesModule
import com.alberio.savedSearch.di.SavedSearchesModule
import com.alberio.searchFilters.di.SearchFormModule
import com.alberio.suggested.di.SuggestedSearchesModule
import org.koin.core.module.Module

object SearchFeatureModules {
    /**
     * The sequence is lazy and restarts on each iteration, so every pass calls each module's get()
     * again.
     */
    fun get(): Sequence<Module> = sequence {
        yield(SavedSearchesModule.get())
        yield(RecentSearchesModule.get())
        yield(SearchFormModule.get())
        yield(SuggestedSearchesModule.get())
        yield(SearchCommonModule.get())
        yield(AiSearcherModule.get())
    }
}
