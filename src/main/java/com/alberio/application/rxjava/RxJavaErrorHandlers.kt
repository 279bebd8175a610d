/*
 * Installs the same error-routing lambda in both the RxJava 3 plugin registry and the older
 * io.reactivex one, so any error that reaches either global handler goes through one rule.
 */
package com.alberio.application.rxjava

import com.alberio.core.errors.UndeliverableExceptionHandler
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlin.jvm.JvmStatic

object RxJavaErrorHandlers {

    // Undeliverable exceptions are handled separately; anything else goes to the thread's uncaught handler.
    private fun errorHandler(): (Throwable) -> Unit = { throwable: Throwable ->
        if (throwable !is UndeliverableException && throwable !is io.reactivex.exceptions.UndeliverableException) {
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable)
        } else {
            UndeliverableExceptionHandler.handleException(throwable)
        }
    }

    @JvmStatic
    fun init() {
        RxJavaPlugins.setErrorHandler(errorHandler())
        // The older registry is separate, so without this call errors from io.reactivex chains
        // would get that library's default handling instead.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errorHandler())
    }
}
