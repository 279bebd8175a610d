/*
 * Registers search navigation and the search box hint builder in a Koin module; both are
 * factories, so every injection gets a new instance.
 */
package com.alberio.search.common.di

import com.alberio.domain.search.hint.SearchBoxHintBuilder
import com.alberio.navigation.search.SearchNavigator
import com.alberio.search.common.navigation.SearchNavigatorImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SearchCommonModule {

    fun get(): Module = module {
        factoryOf(::SearchNavigatorImpl) bind SearchNavigator::class
        // Both constructor arguments are resolved from the Koin graph, so their providers must be
        // loaded with this module.
        factory { SearchBoxHintBuilder(get(), get()) }
    }
}
