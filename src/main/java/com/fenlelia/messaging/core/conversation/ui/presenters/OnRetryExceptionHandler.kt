/*
 * Acts as a coroutine exception handler placed in a context: any uncaught exception in coroutines
 * using it is logged through Timber under a fixed tag.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

public class OnRetryExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // The handler only logs; it performs no retry and gives no feedback in the UI.
    Timber.tag("MESSAGING_TAG").e(exception)
  }
}
