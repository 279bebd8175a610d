/*
 * A Koin module with one shared ErrorDispatcher, whose handler factory must be resolvable from
 * Koin, plus fresh network and generic handlers per lookup.
 */
package com.alberio.core.errors

import com.alberio.core.errors.handlers.GenericErrorHandler
import com.alberio.core.errors.handlers.NetworkErrorHandler
import org.koin.dsl.module

val errorHandlingModule = module {

    single<ErrorDispatcher> {
        ErrorDispatcher(
            globalErrorHandlersFactory = get()
        )
    }

    factory { NetworkErrorHandler() }

    factory { GenericErrorHandler() }
}
