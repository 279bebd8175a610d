/*
 * Connects the messaging repositories and local DAOs to the authenticated session. Calls that need
 * the server are wrapped in the authenticated agent's executeSingleWithSession or
 * executeWithSession helper, whose lambda receives a session whose id is passed on to the
 * repository. A ConversationRequest names a conversation in one of two ways: by conversation id,
 * or by item type, item id and partner id. The extractor sends each request down the matching
 * branch. Results come back as booleans or optional message models, and closeSession clears the
 * messages repository.
 */
package com.oblera.domain.messaging.agent

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO
import com.oblera.domain.messaging.repositories.repository.InboxRepository
import com.oblera.domain.messaging.repositories.repository.MessagesRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.repositories.source.OptionalExtractorCallback
import com.oblera.domain.messaging.repositories.source.SingleOptionalExtractorCallback
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest
import com.oblera.domain.messaging.repositories.source.message.request.GetNewMessagesRequest
import com.oblera.domain.messaging.repositories.source.message.request.GetPreviousMessageRequest
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationIdRequest
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationInfoRequest
import com.oblera.domain.messaging.usecases.CloseSession
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.emptySingleOptional
import com.oblera.domain.messaging.utils.optional

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

@Mockable
class MessagingAgent constructor(
    internal val conversationDAO: GetConversationDAO,
    internal val inboxRepository: InboxRepository,
    internal val messagesRepository: MessagesRepository,
    private val authenticatedAgent: AuthenticatedAgent,
    private val extractor: ConversationRequestExtractor,
    private val messageDAO: GetMessageDAO
) : CloseSession {
    /**
     * The repository result is discarded and mapped to true, so the Single only signals
     * completion; a failure still reaches the subscriber as an error.
     */
    fun getNewMessages(conversationId: String, lastMessageId: String): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession {
            messagesRepository.getMessages(GetNewMessagesRequest(conversationId, lastMessageId,
                it.id))
        }.map { true }
    }

    /**
     * Reads the local message by its local id and requests older messages only when that message
     * allows it; otherwise it emits true with no network call.
     */
    fun getPreviousMessages(conversationId: String, localMessageId: Long): Single<Boolean> {
        fun previousMessagesOrTrue(
            conversationId: String,
            optional: Optional<MessageModel>
        ): Single<Boolean> {
            fun canLoadPrevious(model: MessageModel): Boolean {
                // Both flags are required because the branch below dereferences messageServerId
                // with !!, and hasServerId is its only guard.
                return model.loadPrevious && model.hasServerId()
            }
            // A failed check empties the optional, so getOrNull gives null and the first branch
            // applies; an absent local message takes the same path.
            return when (val model = optional.filter(::canLoadPrevious).getOrNull()) {
                null -> Single.just(true)
                else -> authenticatedAgent.executeSingleWithSession {
                    messagesRepository.getMessages(
                        GetPreviousMessageRequest(
                            it.id,
                            conversationId,
                            model.messageServerId!!
                        )
                    )
                }
            }
        }
        return messageDAO.executeSingle(localMessageId)
            .flatMap { previousMessagesOrTrue(conversationId, it) }
    }

    /**
     * The when checks conversation id first, so a request carrying both a conversation id and the
     * item/partner triple is sent as a reply.
     */
    fun sendMessage(
        message: MessageModel,
        request: ConversationRequest,
        subject: String?
    ): Single<Optional<MessageModel>> =
        when {
            // Replies in the existing conversation, then refreshes the conversation list before
            // re-emitting the reply's optional.
            request.hasConversationId -> authenticatedAgent.executeSingleWithSession { dto ->
                messagesRepository.replyMessage(dto.id,
                    message,
                    request.conversationId!!).flatMap { optional: Optional<MessageModel> ->
                    sendAndLoadConversations(
                        dto,
                        optional
                    )
                }
            }
            // No conversation exists yet, so one is created from the item/partner data and the
            // subject; unlike the reply branch, the conversation list is not refreshed here.
            request.hasItemTypeItemIdAndPartnerId -> authenticatedAgent.executeSingleWithSession {
                inboxRepository.createConversation(
                    it.id,
                    message,
                    request,
                    subject
                )
            }
            else -> {
                // A request with neither form of identification is logged and yields an empty
                // optional rather than an error.
                Timber.tag("MESSAGING_TAG").e("Attempt to send a message $message with invalid conversationRequest: $request")
                emptySingleOptional()
            }
        }

    /**
     * Emits false without calling the server when the extractor cannot build a request; otherwise
     * it emits the repository's result.
     */
    fun initialiseConversationMessages(request: ConversationRequest): Single<Boolean> {
        fun createGetMessagesRequest(
            request: ConversationRequest,
            me: SessionMessaging
        ): Optional<GetMessageRequest> {
            // The extractor invokes the first lambda for a conversation id and the second for the
            // item/partner triple; both attach the current session id.
            return extractor.execute(
                request, OptionalExtractorCallback.create(
                    { conversationId -> Optional.of(
                        InitialiseWithConversationIdRequest(
                            conversationId,
                            me.id
                        )
                    ) },
                    { itemType, itemId, partnerId -> Optional.of(
                        InitialiseWithConversationInfoRequest(
                            itemType,
                            itemId,
                            partnerId,
                            me.id
                        )
                    ) }))
        }
        return authenticatedAgent.executeSingleWithSession {
            createGetMessagesRequest(
                request,
                it
            ).flatMapIfPresent(Single.just(false)) { getMessageRequest ->
                messagesRepository.getMessages(getMessageRequest)
            }
        }
    }

    /**
     * The fetched conversation list is ignored and the original optional is passed through, but an
     * error from the list fetch becomes the error of the whole send.
     */
    private fun sendAndLoadConversations(
        session: SessionMessaging,
        messageModel: Optional<MessageModel>
    ): Single<Optional<MessageModel>> {
        return inboxRepository.getNewConversationList(session.id).flatMap {
            Single.just(
                messageModel
            )
        }
    }

    /**
     * Only the messages repository is cleared; the inbox repository and the DAOs keep their state.
     */
    override fun closeSession() {
        messagesRepository.clear()
    }

    /**
     * Each DeleteConversationDTO the repository emits is reduced to its isSuccess flag, so a
     * failed deletion arrives as false rather than as an error.
     */
    fun deleteConversation(conversationRequest: ConversationRequest, bulkRequestId: String?): Observable<Boolean> {
        fun isSuccessful(dto: DeleteConversationDTO): Boolean {
            return  dto.isSuccess
        }
        return authenticatedAgent.executeWithSession {
            inboxRepository.deleteConversation(it.id, conversationRequest, bulkRequestId).map(::isSuccessful)
        }
    }

    /**
     * Runs without the session wrapper, and the same holds for the next two pass-through calls,
     * which work from the request alone.
     */
    fun deleteMessage(messageId: Long) =
        messagesRepository.deleteMessage(messageId)

    fun getIdleMessages(request: ConversationRequest) =
        messagesRepository.getIdleMessages(request)

    fun getMessagesFromDatabase(request: ConversationRequest) =
        messagesRepository.getMessagesFromDatabase(request)

    /**
     * Named hlSession here, but it is the same session value the other calls use for its id.
     */
    fun markConversationAsRead(conversationId: String): Observable<Boolean> {
        return authenticatedAgent.executeWithSession { hlSession ->
            messagesRepository.markConversationAsRead(hlSession.id, conversationId)
        }
    }

    /**
     * With a conversation id the message is marked directly. With the item/partner triple, the
     * local conversation is loaded through conversationDAO, and the message is marked only if that
     * conversation already has a server id; otherwise the result is an empty optional.
     */
    fun markMessageAsRead(request: ConversationRequest, messageId: String): Single<Optional<Boolean>> {
        return authenticatedAgent.executeSingleWithSession { sessionDTO ->
            extractor.execute(
                request, SingleOptionalExtractorCallback.create(
                    { conversationId -> messagesRepository.markMessageAsRead(
                        sessionDTO.id,
                        conversationId,
                        messageId
                    ).map { Optional.of(it) } },
                    { _, _, _ ->
                        fun hasConversationId(model: ConversationModel): Boolean {
                            // Guards the later conversationServerId!!, which would throw for a
                            // conversation that has not yet been saved on the server.
                            return model.hasConversationId()
                        }

                        fun flatMapMarkAsRead(optional: Optional<ConversationModel>): Single<Optional<Boolean>> {
                            // When the filter empties the optional, no server call is made and an
                            // empty optional is emitted.
                            return optional.filter(::hasConversationId).flatMapOptionalSingleIfPresent {
                                fun wrapOptional(b: Boolean): Optional<Boolean> {
                                    return b.optional()
                                }

                                messagesRepository.markMessageAsRead(
                                    sessionDTO.id,
                                    it.conversationServerId!!,
                                    messageId
                                ).map(::wrapOptional)
                            }
                        }
                        // The triple arguments are ignored because the DAO looks up the
                        // conversation using the whole request.
                        conversationDAO.executeSingle(request).flatMap(::flatMapMarkAsRead)
                    }))
        }
    }

    /**
     * Forwards the status value unchanged to the messages repository, without a session.
     */
    fun updateAttachmentStatus(message: MessageModel, attachment: Attachment, attachmentStatus: Int) =
        messagesRepository.updateAttachmentStatus(message, attachment, attachmentStatus)
}
