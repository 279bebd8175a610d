/*
 * Sends any uncaught exception from a coroutine that carries this element to
 * ConversationPresenter.onErrorLoadingConversations. There, not-found errors start the item lookup
 * and other errors reach the error resolver.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class LoadConversationsErrorHandler(val presenter: ConversationPresenter) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        presenter.onErrorLoadingConversations(throwable)
    }
}
