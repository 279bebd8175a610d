/*
 * Supplies the empty, conversation-id and item/partner branches of
 * ConversationRequestExtractor.Callback as Flowable streams of Optional values. The base class
 * answers every branch with Optional.emptyFlowable(), so a subclass overrides only the branches it
 * needs. The two create factories build such subclasses from functions. They differ in whether
 * those functions return raw values or ready-made streams.
 */
package com.oblera.domain.messaging.repositories.source

import androidx.arch.core.util.Function

import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3
import com.oblera.domain.messaging.base.Optional

import io.reactivex.Flowable

/**
 * Facilitate the option of send a fallback function for empty cases
 */
open class FlowableOptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Flowable<Optional<T>>> {

    override fun empty(): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    override fun execute(conversationId: String): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    companion object {

        /**
         * The functions return plain values, which are wrapped with Optional.ofNullableFlowable.
         * The callable is invoked on every empty() call, and its stream is returned as is.
         */
        fun <R> create(function: Function<String, R>,
                       function3: Function3<String, String, String, R>,
                       callable: Callable<Flowable<Optional<R>>>): FlowableOptionalExtractorCallback<R> {
            return object : FlowableOptionalExtractorCallback<R>() {

                override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<R>> {
                    return Optional.ofNullableFlowable(function3.apply(itemType, itemId, partnerId))
                }

                override fun empty(): Flowable<Optional<R>> {
                    return callable.call()
                }

                override fun execute(conversationId: String): Flowable<Optional<R>> {
                    return Optional.ofNullableFlowable(function.apply(conversationId))
                }
            }
        }

        /**
         * The functions already return Flowable<Optional<R>> and are passed through unchanged.
         * empty() is not overridden, so it keeps the base Optional.emptyFlowable().
         */
        fun <R> create(function: Function<String, Flowable<Optional<R>>>,
                       function3: Function3<String, String, String, Flowable<Optional<R>>>): FlowableOptionalExtractorCallback<R> {
            return object : FlowableOptionalExtractorCallback<R>() {

                override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<R>> {
                    return function3.apply(itemType, itemId, partnerId)
                }

                override fun execute(conversationId: String): Flowable<Optional<R>> {
                    return function.apply(conversationId)
                }
            }
        }
    }

}
