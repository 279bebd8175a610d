/*
 * Koin module that builds a new InvalidVersionErrorHandler on each request, resolving its update
 * launcher from Koin.
 */
package com.alberio.core.invalidVersion.di

import com.alberio.core.invalidVersion.InvalidVersionErrorHandler
import org.koin.dsl.module

object InvalidVersionModule {

    fun get() = module {
        factory {
            InvalidVersionErrorHandler(
                updateManager = get()
            )
        }
    }
}
