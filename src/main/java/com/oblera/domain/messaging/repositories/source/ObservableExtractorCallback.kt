/*
 * Supplies the empty, conversation-id and item/partner branches of
 * ConversationRequestExtractor.Callback as RxJava Observables. The base class answers every branch
 * with Observable.empty(), which completes without emitting, so subclasses override only the
 * branches they need. The create factories build subclasses that forward to the given functions.
 */
package com.oblera.domain.messaging.repositories.source

import androidx.arch.core.util.Function

import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3

import io.reactivex.Observable

open class ObservableExtractorCallback<T> : ConversationRequestExtractor.Callback<Observable<T>> {

    /**
     * This is the default for every branch here and below: an Observable that completes at once
     * and never emits.
     */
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
         * Only the two execute branches are overridden, so empty() keeps the base behaviour and
         * completes with no items.
         */
        fun <R> create(function: Function<String, Observable<R>>,
                       function3: Function3<String, String, String, Observable<R>>): ObservableExtractorCallback<R> {
            return object : ObservableExtractorCallback<R>() {

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<R> {
                    return function3.apply(itemType, itemId, partnerId)
                }

                override fun execute(conversationId: String): Observable<R> {
                    return function.apply(conversationId)
                }
            }
        }

        /**
         * This works like the two-argument version, except that empty() calls the callable each
         * time and returns its Observable.
         */
        fun <R> create(function: Function<String, Observable<R>>,
                       function3: Function3<String, String, String, Observable<R>>,
                       callable: Callable<Observable<R>>): ObservableExtractorCallback<R> {
            return object : ObservableExtractorCallback<R>() {

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<R> {
                    return function3.apply(itemType, itemId, partnerId)
                }

                override fun empty(): Observable<R> {
                    return callable.call()
                }

                override fun execute(conversationId: String): Observable<R> {
                    return function.apply(conversationId)
                }
            }
        }
    }

}
