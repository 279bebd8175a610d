/*
 * Hides a batch of chat channels at the same time through the Stream chat client. It reports
 * success, or the first error as a failed Result, instead of throwing.
 */
package com.alberio.data.messagingstream

import com.alberio.domain.messagingstream.model.ChannelToDelete

import io.getstream.chat.android.client.ChatClient

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun ChatClient.deleteChannels(
    channelsToDelete: List<ChannelToDelete?>,
): Result<Unit> {
    return try {
        // coroutineScope waits for every child. If one hide fails, its siblings are cancelled and
        // the exception is rethrown to the catch below. An empty list finishes at once with
        // success.
        coroutineScope {
            channelsToDelete
                .filterNotNull()
                .filter { it.id != null && it.type != null }
                .map { channelToDelete ->
                    async {
                        // The filter above already dropped entries missing a type or id, so these
                        // throws only turn the fields into non-null values.
                        val channelType = channelToDelete.type ?: throw Exception("Channel type is null")
                        val channelId = channelToDelete.id ?: throw Exception("Channel id is null")
                        channel(
                            channelType = channelType,
                            channelId = channelId,
                        ).hide(true).await()
                    }
                }.awaitAll()
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
