/*
 * Supplies ConversationRequestExtractor.Callback implementations whose results are bare
 * Observable<T> streams, with no Optional wrapper. The open base class answers every branch with
 * Observable.empty(), which completes without emitting. The companion create factories build
 * anonymous subclasses that hand the conversation-id branch and the item-key branch to caller
 * functions and return those functions' Observables unchanged.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import androidx.arch.core.util.Function
import com.fenlelia.messaging.core.common.data.base.Callable
import com.fenlelia.messaging.core.common.data.base.Function3
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationRequestExtractor
import io.reactivex.Observable

open class ObservableExtractorCallback<T> : ConversationRequestExtractor.Callback<Observable<T>> {
    override fun empty(): Observable<T> {
        return Observable.empty()
    }

    override fun execute(conversationId: String): Observable<T> {
        return Observable.empty()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Observable<T> {
        return Observable.empty()
    }

    companion object {
        /**
         * In the three-argument form, empty() is routed to callable, which is invoked on each
         * call, so every empty() may return a freshly built Observable.
         */
        fun <R> create(
            conversationIdFunction: Function<String, Observable<R>>,
            itemFunction: Function3<String, String, String, Observable<R>>,
            callable: Callable<Observable<R>>
        ): ObservableExtractorCallback<R> {
            return object : ObservableExtractorCallback<R>() {
                override fun empty(): Observable<R> {
                    return callable.call()
                }

                override fun execute(conversationId: String): Observable<R> {
                    return conversationIdFunction.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<R> {
                    return itemFunction.apply(itemType, itemId, partnerId)
                }
            }
        }

        /**
         * This form is the same except that empty() is inherited, so the no-request branch
         * completes with no items; callers who want a fallback stream use the three-argument
         * overload.
         */
        fun <R> create(
            conversationIdFunction: Function<String, Observable<R>>,
            itemFunction: Function3<String, String, String, Observable<R>>
        ): ObservableExtractorCallback<R> {
            return object : ObservableExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<R> {
                    return conversationIdFunction.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<R> {
                    return itemFunction.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
