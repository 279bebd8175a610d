/*
 * Koin module for save search. A factory gives each resolution a new SaveSearchErrorHandler, with
 * navigator and tracker taken from the graph.
 */
package com.alberio.save_search.di

import com.alberio.save_search.errors.SaveSearchErrorHandler
import org.koin.core.module.Module
import org.koin.dsl.module

object SaveSearchModule {

    fun get() = module {
        registerErrorHandler()
    }

    private fun Module.registerErrorHandler() =
        factory { SaveSearchErrorHandler(navigator = get(), trackingDispatcher = get()) }
}
