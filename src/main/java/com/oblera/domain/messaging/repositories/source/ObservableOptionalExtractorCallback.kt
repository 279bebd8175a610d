/*
 * Adapts conversation request extraction to RxJava observables of Optional values. The base class
 * answers each of the three Callback cases with Optional.emptyObservable(), so a subclass can
 * override only the cases it serves. The two factories build anonymous subclasses that send the
 * conversation-id case and the item type, item id and partner case to the supplied functions.
 */
package com.oblera.domain.messaging.repositories.source

import androidx.arch.core.util.Function
import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3
import com.oblera.domain.messaging.base.Optional
import io.reactivex.Observable

/**
 * Open so the factories can subclass it, and any case a subclass leaves alone falls back to
 * Optional.emptyObservable().
 */
internal open class ObservableOptionalExtractorCallback<T> :
    ConversationRequestExtractor.Callback<Observable<Optional<T>>> {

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
         * The functions here return plain R values, and each result is wrapped per call through
         * Optional.ofNullableObservable. empty() is handed to callable, which is called again on
         * every empty() call, so the caller decides what the empty case emits.
         */
        fun <R> create(
            function: Function<String, R>,
            function3: Function3<String, String, String, R>,
            callable: Callable<Observable<Optional<R>>>
        ): ObservableOptionalExtractorCallback<R> {
            return object : ObservableOptionalExtractorCallback<R>() {
                override fun empty(): Observable<Optional<R>> {
                    return callable.call()
                }

                override fun execute(conversationId: String): Observable<Optional<R>> {
                    return Optional.ofNullableObservable(function.apply(conversationId))
                }

                override fun execute(itemType: String, itemId: String, partnerId: String):
                    Observable<Optional<R>> {
                    return Optional.ofNullableObservable(function3.apply(itemType, itemId, partnerId))
                }
            }
        }

        /**
         * The functions here already return observables, so their results pass through unchanged.
         * empty() is not overridden and keeps the base default of Optional.emptyObservable().
         */
        fun <R> create(
            function: Function<String, Observable<Optional<R>>>,
            function3: Function3<String, String, String, Observable<Optional<R>>>
        ): ObservableOptionalExtractorCallback<R> {
            return object : ObservableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<Optional<R>> {
                    return function.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String):
                    Observable<Optional<R>> {
                    return function3.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
