/*
 * Produces Observable<Optional<T>> results for ConversationRequestExtractor.Callback, as the
 * Observable counterpart of FlowableOptionalExtractorCallback in this package. The open base class
 * answers every branch with Optional.emptyObservable(), and subclasses, including those built by
 * create, override only the branches they need. One create takes functions that return a plain R,
 * passes each result through Optional.ofNullableObservable, and also replaces empty() with a
 * callable. The other create takes functions that already return Observable<Optional<R>> and
 * passes them straight through.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import androidx.arch.core.util.Function
import com.fenlelia.messaging.core.common.data.base.Callable
import com.fenlelia.messaging.core.common.data.base.Function3
import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationRequestExtractor
import io.reactivex.Observable

open class ObservableOptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Observable<Optional<T>>> {

    override fun empty(): Observable<Optional<T>> {
        return Optional.emptyObservable()
    }

    override fun execute(conversationId: String): Observable<Optional<T>> {
        return Optional.emptyObservable()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Observable<Optional<T>> {
        return Optional.emptyObservable()
    }

    companion object {

        /**
         * The callable is called anew each time empty() runs rather than cached, so each request
         * for the no-request branch may get its own Observable.
         */
        fun <R> create(
            conversationIdFunction: Function<String, R>,
            itemFunction: Function3<String, String, String, R>,
            callable: Callable<Observable<Optional<R>>>
        ): ObservableOptionalExtractorCallback<R> {
            return object : ObservableOptionalExtractorCallback<R>() {
                override fun empty(): Observable<Optional<R>> {
                    return callable.call()
                }

                /**
                 * The possibly null lookup result is handed to Optional.ofNullableObservable
                 * rather than returned directly.
                 */
                override fun execute(conversationId: String): Observable<Optional<R>> {
                    // conversationIdFunction runs when execute is called, not on subscription, so its
                    // work happens even if nothing subscribes.
                    return Optional.ofNullableObservable(conversationIdFunction.apply(conversationId))
                }

                /**
                 * Like the conversation-id branch, this branch applies itemFunction to the three
                 * keys at once, in the order itemType, itemId, partnerId.
                 */
                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<Optional<R>> {
                    return Optional.ofNullableObservable(itemFunction.apply(itemType, itemId, partnerId))
                }
            }
        }

        /**
         * In this pass-through form, empty() keeps the base Optional.emptyObservable() result.
         */
        fun <R> create(
            conversationIdFunction: Function<String, Observable<Optional<R>>>,
            itemFunction: Function3<String, String, String, Observable<Optional<R>>>
        ): ObservableOptionalExtractorCallback<R> {
            return object : ObservableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<Optional<R>> {
                    return conversationIdFunction.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<Optional<R>> {
                    return itemFunction.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
