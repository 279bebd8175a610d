/*
 * Creates or opens a buyer's chat channel for an ad through the messaging backend. It also fetches
 * the ad's transactional status, but only when the signed-in user is that buyer. The session user
 * id decides whether the status request is sent at all.
 */
package com.alberio.data.messagingstream

import com.alberio.core.session.SessionRepository
import com.alberio.data.messagingstream.model.CreateChannelDto
import com.alberio.data.messagingstream.model.InitialMessageDto
import com.alberio.data.messagingstream.model.toChannelTransactionDetails
import com.alberio.data.messagingstream.network.CTAService
import com.alberio.data.messagingstream.network.MessagingService
import com.alberio.data.messagingstream.network.MessagingStreamService
import com.alberio.data.messagingstream.network.UploadAttachmentService
import com.alberio.domain.messagingstream.StreamRepository
import com.alberio.domain.messagingstream.model.ChannelTransactionDetails

class StreamRepositoryImpl(
    private val messagingStreamService: MessagingStreamService,
    private val ctaService: CTAService,
    private val messagingService: MessagingService,
    private val sessionRepository: SessionRepository,
    private val uploadAttachmentService: (String) -> UploadAttachmentService,
) : StreamRepository {

    override suspend fun contact(
        adId: String,
        buyerId: String,
        initialMessage: String?,
        readOnly: Boolean,
    ): String {
        // A null initialMessage is passed straight to InitialMessageDto.create.
        val requestBody = CreateChannelDto(
            adId = adId,
            buyerId = buyerId,
            message = InitialMessageDto.create(initialMessage),
        )
        // The new channel's cid is returned as is. Service exceptions are not wrapped here and
        // reach the caller.
        return messagingStreamService.contact(readOnly, requestBody).cid
    }

    override suspend fun getChannelTransactionDetails(adId: String, buyerId: String): Result<ChannelTransactionDetails> {
        return try {
            // There are three outcomes. With no user id, the result is a failure. With another
            // user (for example session "42" and buyerId "7"), the result is empty default details
            // and no request is sent. With a matching user, the status is queried.
            sessionRepository.getUserId()?.let {
                if (it != buyerId) {
                    return Result.success(ChannelTransactionDetails())
                }
            } ?: run {
                return Result.failure(Exception("User not logged in"))
            }

            val response = ctaService.getAdTransactionalStatus(
                adId,
                buyerId,
            )
            // Errors in the request or in the mapping are both caught and returned as a failure.
            Result.success(response.toChannelTransactionDetails())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
