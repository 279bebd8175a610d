package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import java.util.concurrent.TimeUnit

@Mockable
class GenerateNewMessageTimestampId(private val messageDAO: GetMessageDAO) {
    /**
     * 36,500 days is about 3,153,600,000,000 ms, which excludes leap days.
     */
    internal val oneHundredYearsInMilliseconds = TimeUnit.DAYS.toMillis(36_500)

    /**
     * Generates a unique identifier by incrementing one hundred years from the last message date in the conversation.
     *
     * @param conversationId The ID of the conversation for which the new message identifier should be generated.
     * @return The generated unique identifier based on the last message date incremented by one hundred years.
     */
    open suspend fun execute(conversationId: Long): Long {
        // Adding a fixed offset places the new id far above any real timestamp. For example, a
        // last date of 1,000 gives 3,153,600,001,000. Two calls made before a message is stored
        // return the same value.
        return messageDAO.lastMessageDate(conversationId) + oneHundredYearsInMilliseconds
    }
}
