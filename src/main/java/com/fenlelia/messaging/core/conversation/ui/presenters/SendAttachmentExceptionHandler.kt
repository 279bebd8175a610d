/*
 * Acts as a coroutine exception handler that reports failures to the user: each uncaught exception
 * goes to the presenter's errorResolver together with its ui.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keeps the presenter itself, so errorResolver and ui are read when a failure occurs, not when the
 * handler is built.
 */
class SendAttachmentExceptionHandler(key: CoroutineExceptionHandler.Key, private val presenter: ConversationPresenter) : AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    presenter.errorResolver.displayError(exception, presenter.ui)
  }
}
