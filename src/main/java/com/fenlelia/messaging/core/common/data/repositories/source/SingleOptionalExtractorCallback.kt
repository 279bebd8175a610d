/*
 * Adapts the extractor's Callback contract to RxJava so that every branch yields a Single of
 * Optional. The open base class answers each branch with Optional.emptySingle(). The companion
 * factories build anonymous subclasses that override branches with functions the caller supplies,
 * so callers provide only the behaviour they need.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import androidx.arch.core.util.Function
import com.fenlelia.messaging.core.common.data.base.Callable
import com.fenlelia.messaging.core.common.data.base.Function3
import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationRequestExtractor
import io.reactivex.Single

/**
 * Subclasses override only the branches they handle; any branch left alone falls back to
 * Optional.emptySingle().
 */
open class SingleOptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Single<Optional<T>>> {
    override fun empty(): Single<Optional<T>> {
        return Optional.emptySingle()
    }

    override fun execute(conversationId: String): Single<Optional<T>> {
        return Optional.emptySingle()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Single<Optional<T>> {
        return Optional.emptySingle()
    }

    companion object {

        /**
         * Takes functions that return a plain value that may be null and lifts each result with
         * Optional.ofNullableSingle. Unlike the other overload, it also overrides empty() to
         * return whatever the callable produces.
         */
        fun <R> create(
            conversationIdFunction: Function<String, R>,
            itemFunction: Function3<String, String, String, R>,
            callable: Callable<Single<Optional<R>>>
        ): SingleOptionalExtractorCallback<R> {
            return object : SingleOptionalExtractorCallback<R>() {
                override fun empty(): Single<Optional<R>> {
                    return callable.call()
                }

                override fun execute(conversationId: String): Single<Optional<R>> {
                    // The function runs as soon as execute is called, not when the returned Single
                    // is subscribed. A null result goes to ofNullableSingle instead of being
                    // returned as is.
                    return Optional.ofNullableSingle(conversationIdFunction.apply(conversationId))
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Single<Optional<R>> {
                    return Optional.ofNullableSingle(itemFunction.apply(itemType, itemId, partnerId))
                }
            }
        }

        /**
         * Takes functions that already return Single<Optional<R>> and passes their results through
         * unchanged. empty() is not overridden, so it keeps the base Optional.emptySingle()
         * answer.
         */
        fun <R> create(
            conversationIdFunction: (String) -> Single<Optional<R>>,
            itemFunction: (String, String, String) -> Single<Optional<R>>
        ): SingleOptionalExtractorCallback<R> {
            return object : SingleOptionalExtractorCallback<R>() {

                override fun execute(conversationId: String): Single<Optional<R>> {
                    return conversationIdFunction.invoke(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Single<Optional<R>> {
                    return itemFunction.invoke(itemType, itemId, partnerId)
                }
            }

        }
    }

}
