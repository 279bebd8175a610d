/*
 * Coroutine exception handler that logs uncaught failures as warnings, tagging each with the given
 * class name and the dispatcher of the failing coroutine.
 */
package com.jalsalin.mobile.shared.utils

import com.jalsalin.mobile.shared.logger.FuseLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

class DefaultCoroutineHandler(private val className: String?) : CoroutineExceptionHandler {
    /**
     * Uses the standard handler key so the coroutine context treats this object as its exception
     * handler.
     */
    override val key: CoroutineContext.Key<*> get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Null when the context carries no dispatcher, and it then prints as null in the message.
        val dispatcher = context[CoroutineDispatcher]
        FuseLogger.warn("[$className, $dispatcher] coroutine exception: $exception", exception)
    }
}
