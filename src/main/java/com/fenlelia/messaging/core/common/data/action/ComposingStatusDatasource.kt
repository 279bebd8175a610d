package com.fenlelia.messaging.core.common.data.action

import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateRtmConversationDAO

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TTL_OF_TYPING_IN_SECONDS = 5L

class ComposingStatusDatasource(
    private val updateRtmConversationDAO: UpdateRtmConversationDAO,
    coroutineContext: CoroutineContext,
) {
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    /**
     * Keyed by partner and item so each conversation has at most one pending typing expiry.
     */
    private val staleJobs: ConcurrentHashMap<Pair<String, String?>, Job> = ConcurrentHashMap()

    fun updateStatus(
        realTimeStatus: String,
        realTimeJid: String?,
        partnerId: String,
        itemId: String?,
    ) {
        scope.launch {
            // Cancels the previous expiry first so an older timer cannot clear a newer typing
            // flag.
            staleJobs.remove(partnerId to itemId)?.cancel()
            // A null result means nothing was updated, so no expiry is scheduled.
            updateRtmConversationDAO.execute(
                realTimeStatus,
                realTimeJid,
                partnerId,
                itemId,
            )?.let {
                // Only typing statuses expire; other statuses stay until replaced.
                if (it.isTyping()) {
                    // Clears the typing flag unless a newer status arrives within the TTL.
                    val job =
                        scope.launch {
                            delay(TTL_OF_TYPING_IN_SECONDS.toDuration(DurationUnit.SECONDS))
                            updateRtmConversationDAO.invalidateStaleTyping(it.conversationServerId)
                        }
                    // Written after launching, so a status arriving in between may find no job to
                    // cancel for this key; a job stored meanwhile is cancelled here instead.
                    staleJobs.put(partnerId to itemId, job)?.cancel()
                }
            }
        }
    }
}
