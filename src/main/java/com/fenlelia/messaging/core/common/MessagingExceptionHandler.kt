package com.fenlelia.messaging.core.common

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler.Key
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * CoroutineExceptionHandler in charge of calling the provided [MessagingObjectLocator.provideErrorListener] function.
 *
 * @property locator [MessagingObjectLocator] instance used to get the error listener.
 *
 * [CoroutineExceptionHandler] is a context element used as a last-resort exception handler for uncaught exceptions.
 * Notice that it is not intended to replace proper exception handling and you should not be using it as
 * "just-in-case" mechanism.
 * An uncaught exception can only appear when coroutine does not expose any way to deliver this exception to the user.
 * For example, 'async' or 'produce' builders always catch all exceptions
 * and represent them in the resulting 'Deferred' or 'ReceiveChannel'. Therefore, the use of an exception handler is
 * useless for them.
 *
 * Calling [MessagingObjectLocator.provideErrorListener] makes us pass the exception to the integrator, that can handle
 * it the way that they want and log it in any tracker that they are using.
 */
class MessagingExceptionHandler(
    key: Key,
    private val locator: MessagingObjectLocator,
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * The error listener is looked up each time an exception arrives, not stored when the handler
     * is created.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        locator.provideErrorListener().onError(exception)
    }
}
