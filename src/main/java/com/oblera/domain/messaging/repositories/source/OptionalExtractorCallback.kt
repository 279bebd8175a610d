/*
 * Synchronous counterpart of the observable callback that returns Optional values directly. All
 * three cases default to Optional.empty(), and create overrides the two lookup cases with Kotlin
 * lambdas.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.Optional

open class OptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Optional<T>> {

    override fun execute(itemType: String, itemId: String, partnerId: String): Optional<T> = Optional.empty()

    override fun execute(conversationId: String): Optional<T> = Optional.empty()

    override fun empty(): Optional<T> = Optional.empty()

    companion object {
        // empty() is not overridden, so it stays Optional.empty(). Both lambdas are invoked on
        // every call, with nothing cached between calls.
        fun <R> create(
            function: (String) -> Optional<R>,
            function3: (String, String, String) -> Optional<R>
        ): OptionalExtractorCallback<R> {
            return object : OptionalExtractorCallback<R>() {

                override fun execute(itemType: String, itemId: String, partnerId: String): Optional<R> =
                    function3(itemType, itemId, partnerId)

                override fun execute(conversationId: String): Optional<R> = function(conversationId)
            }
        }
    }
}
