/*
 * Coroutine exception handler bound to one InboxViewModel that passes uncaught coroutine failures
 * to that view model's error listener.
 */
package com.fenlelia.messaging.core.inbox.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The supplied key becomes this element's context key; coroutines look up exception handlers by
 * CoroutineExceptionHandler.Key.
 */
internal class InboxViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: InboxViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context is not read; every exception goes to onError.
        viewModel.errorListener.onError(exception)
    }
}
