/*
 * A synchronous form of the extractor callback: each branch returns an Optional<T> directly
 * instead of a stream, and the open base class gives Optional.empty() for every branch.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationRequestExtractor

open class OptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Optional<T>> {
    override fun empty(): Optional<T> {
        return Optional.empty()
    }

    override fun execute(conversationId: String): Optional<T> {
        return Optional.empty()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Optional<T> {
        return Optional.empty()
    }

    companion object {
        /**
         * This factory takes Kotlin function types instead of Function or Function3 and accepts no
         * callable, so empty() stays Optional.empty() for callbacks made here. The lookup results
         * are returned as they are, without extra wrapping.
         */
        fun <R> create(
            conversationIdFunction: (String) -> Optional<R>,
            itemFunction: (String, String, String) -> Optional<R>
        ): OptionalExtractorCallback<R> {
            return object : OptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Optional<R> {
                    return conversationIdFunction(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Optional<R> {
                    return itemFunction(itemType, itemId, partnerId)
                }
            }
        }
    }
}
