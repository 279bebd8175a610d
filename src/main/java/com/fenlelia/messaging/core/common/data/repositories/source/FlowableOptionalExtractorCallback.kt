/*
 * Adapts ConversationRequestExtractor.Callback so that each branch yields a Flowable<Optional<T>>:
 * one branch for the no-request case, one keyed by a conversation id, and one keyed by item type,
 * item id and partner id. The open base class answers every branch with Optional.emptyFlowable().
 * The two create factories return anonymous subclasses that send the keyed branches to
 * caller-supplied functions. The factories differ in whether those functions return plain values
 * or finished streams, and in whether empty() is replaced.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import androidx.arch.core.util.Function
import com.fenlelia.messaging.core.common.data.base.Callable
import com.fenlelia.messaging.core.common.data.base.Function3
import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationRequestExtractor
import io.reactivex.Flowable

open class FlowableOptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Flowable<Optional<T>>> {

    /**
     * This is the default for each branch, so a subclass overrides only the branches it serves and
     * inherits this result for the rest.
     */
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
         * Use this form when the lookups return a plain value that may be null; each result is
         * handed to Optional.ofNullableFlowable. The callable is invoked again on every empty()
         * call rather than once at creation.
         */
        fun <R> create(
            conversationIdFunction: Function<String, R>,
            itemFunction: Function3<String, String, String, R>,
            callable: Callable<Flowable<Optional<R>>>
        ): FlowableOptionalExtractorCallback<R> {
            return object : FlowableOptionalExtractorCallback<R>() {
                override fun empty(): Flowable<Optional<R>> {
                    return callable.call()
                }

                override fun execute(conversationId: String): Flowable<Optional<R>> {
                    // apply runs synchronously inside execute, before any subscriber exists, so
                    // the lookup cost is paid when execute is called.
                    return Optional.ofNullableFlowable(conversationIdFunction.apply(conversationId))
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<R>> {
                    return Optional.ofNullableFlowable(itemFunction.apply(itemType, itemId, partnerId))
                }
            }
        }

        /**
         * Use this form when the lookups already return Flowable<Optional<R>>; their streams are
         * returned untouched. empty() is not overridden, so it still yields
         * Optional.emptyFlowable().
         */
        fun <R> create(
            conversationIdFunction: Function<String, Flowable<Optional<R>>>,
            itemFunction: Function3<String, String, String, Flowable<Optional<R>>>
        ): FlowableOptionalExtractorCallback<R> {
            return object : FlowableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Flowable<Optional<R>> {
                    return conversationIdFunction.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<R>> {
                    return itemFunction.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
