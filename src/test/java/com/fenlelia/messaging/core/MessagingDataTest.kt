package com.fenlelia.messaging.core

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenlelia.messaging.core.attachment.data.MessagingContentTypeProvider
import com.fenlelia.messaging.core.attachment.data.UploadFileMapper
import com.fenlelia.messaging.core.common.data.AdProvider
import com.fenlelia.messaging.core.common.data.action.SplitParameters
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import com.fenlelia.messaging.core.common.data.database.dao.user.GetUserDAO
import com.fenlelia.messaging.core.common.data.database.dao.user.UpdateUserDAO
import com.fenlelia.messaging.core.common.data.repositories.source.FetchAds
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.utils.ItemIdExtractor
import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.*
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.*
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.*
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.*
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessagesApiClient
import com.fenlelia.messaging.core.conversation.data.datasource.repository.MessagesRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationRequestMapper
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationExtractor
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateMessage
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateNewMessageTimestampId
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateMessageTimelineAndGroup
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import com.fenlelia.messaging.core.inbox.data.datasource.InboxApiClient
import com.fenlelia.messaging.core.inbox.data.datasource.InboxParametersMapper
import com.fenlelia.messaging.core.inbox.data.datasource.dto.ConversationApiResult
import com.fenlelia.messaging.core.integration.data.IntegrationContextApiMapper
import com.fenlelia.messaging.core.notification.ui.MemCacheNotificationDataSource
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import com.fenlelia.messaging.core.rtm.XmppMessageFactory
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPartnerReceivedInMessage
import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmComposingInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage
import com.fenlelia.messaging.core.rtm.repository.XmppCredentialsRepository
import com.fenlelia.messaging.core.rtm.source.ApiXmppCredentialsDataSource
import com.fenlelia.messaging.core.rtm.source.InternalXmppCredentialsDataSource
import com.fenlelia.messaging.core.rtm.source.XmppConnection
import com.fenlelia.messaging.core.rtm.source.XmppConnectionListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import com.alberio.stubs.server.LocalServer
import com.fenlelia.messaging.core.block.data.datasource.BlockApiClient
import com.fenlelia.messaging.core.block.data.datasource.BlockingApiRest
import com.fenlelia.messaging.core.common.MessagingConfiguration
import com.fenlelia.messaging.core.common.data.action.GetTimestampFromUUID
import com.fenlelia.messaging.core.common.data.repositories.source.ImmutableSessionProvider
import com.fenlelia.messaging.core.common.data.repositories.source.MessagingRestBuilder
import com.fenlelia.messaging.core.common.data.repositories.source.headers.McVersionHeader
import com.fenlelia.messaging.core.common.data.repositories.source.interceptor.MessagingRequestInterceptor
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.ReplyMessageApiRequest
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.ping.PingManager
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest
import org.jxmpp.jid.impl.JidCreate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The messaging library's data side, as its locator builds it (MessagingRestBuilder with its request
 * interceptor and configuration, the Room database), on the local server's seeded conversation c-1
 * between Ana (1001) and Luis (1002).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagingDataTest {

    private val server = LocalServer.start()

    @After
    fun stop() = server.stop()

    private inline fun <reified T> rest(userId: String): T {
        val configuration = MessagingConfiguration()
        val interceptor = MessagingRequestInterceptor(
            ImmutableSessionProvider(userId, "access-$userId"),
            configuration.authHeaderName,
            configuration.authHeaderValuePrefix,
            configuration.contentTypeHeaderName,
            configuration.contentTypeHeaderValue,
            McVersionHeader("test"),
        )
        return MessagingRestBuilder(server.baseUrl("MESSAGING_MS_PROXY"), interceptor).build(T::class.java)
    }

    /** The library's messaging agent and message maker over its Room database, wired as its object locator wires them. */
    private inner class Library(userId: String) {
        val agent: MessagingAgent
        val generateMessage: GenerateMessage
        val data: DatabaseDataSource
        init {
            val database = MessagingDatabase.build(ApplicationProvider.getApplicationContext())
            val conversationDAO = database.conversationDAO
            val messageDAO = database.messageDAO
            val getConversation = GetConversationDAO(conversationDAO)
            val updatePartner = UpdatePartnerDAO(database.partnerDAO)
            val extractor = ConversationExtractor(
                getConversation, InsertPartnerDAO(database.partnerDAO), InsertConversationDAO(conversationDAO),
                GetPartnerDAO(database.partnerDAO), updatePartner, UpdateUserDAO(database.userDAO), GetUserDAO(database.userDAO),
            )
            val updateMessage = UpdateMessageDAO(messageDAO, conversationDAO)
            data = DatabaseDataSource(
                getConversation, GetMessagesListDAO(messageDAO), GetConversationListDAO(conversationDAO),
                GetConversationAndPartnerListDAO(conversationDAO),
                UpdateConversationDAO(IntegrationContextApiMapper(), ConversationAlertApiMapper(), ConversationAlertActionsApiMapper(), extractor, conversationDAO),
                InsertMessageDAO(messageDAO, conversationDAO), updateMessage, DeleteAllMessagesDAO(messageDAO), updatePartner,
                DeleteMessageDAO(messageDAO), DeleteAllConversationsDAO(conversationDAO), DeleteAllPartnersDAO(database.partnerDAO),
                DeleteConversationDAO(messageDAO, conversationDAO), UpdateMessageTimelineAndGroup(), CoroutineScope(Dispatchers.IO),
            )
            val timestamps = GetTimestampFromUUID { UUID.fromString(it) }
            val types = MessageTypeApiMapper(MessagingContentTypeProvider())
            val listMapper = MessagesListApiMapper(GetMessageDAO(messageDAO), timestamps, types)
            val noAds = FetchAds(object : AdProvider<ItemDataUi> {
                override suspend fun provideAds(adsIds: List<String>) = emptyList<ItemDataUi>()
            }, ItemIdExtractor(), Dispatchers.IO)
            val messages = MessagesApiClient(
                rest(userId), ConversationMessagesApiMapper(listMapper, SplitParameters()), MessageApiMapper(types, timestamps),
                updateMessage, noAds, MessageTypeMapper(),
            )
            val inbox = InboxApiClient(
                GetUserDAO(database.userDAO), GetPartnerDAO(database.partnerDAO), rest(userId), GetConversationListDAO(conversationDAO),
                InboxParametersMapper(), CreateConversationRequestMapper(MessageTypeMapper()), CreateConversationApiMapper(listMapper), noAds,
            )
            agent = MessagingAgent(
                getConversation, InboxRepository(inbox, data), MessagesRepository(data, messages),
                GetUserIdUseCase(ImmutableSessionProvider(userId, "access-$userId")), GetMessageDAO(messageDAO),
            )
            generateMessage = GenerateMessage(
                MessagingContentTypeProvider(), InsertMessageDAO(messageDAO, conversationDAO), extractor,
                GenerateNewMessageTimestampId(GetMessageDAO(messageDAO)),
            )
        }
    }

    @Test
    fun aConversationsMessagesAreLoadedAndStoredAndAReplyIsSent() = runBlocking {
        val library = Library("1001")
        val agent = library.agent
        val request = ConversationRequest("c-1")

        assertTrue(agent.initialiseConversationMessages(request))
        val stored = agent.getMessagesFromDatabase(request).first() // newest first
        assertEquals(listOf("Sí, puedes verlo el sábado.", "Hola, ¿sigue disponible?"), stored.map { it.text })
        assertEquals(listOf(true, false), stored.map { it.isDirectionIn })
        assertEquals(Instant.parse("2024-05-11T09:00:00Z").toEpochMilli(), stored[1].timestampFromMessageServerId)

        val message = library.generateMessage.execute("¿Te va bien a las diez?", conversationRequest = request)
        val sent = agent.sendMessage(message, request, null)
        assertEquals("¿Te va bien a las diez?", sent!!.text)
        assertEquals("¿Te va bien a las diez?", agent.getMessagesFromDatabase(request).first { it.size == 3 }.first().text)
    }

    @Test
    fun anAttachmentAlreadyUploadedKeepsItsUploadDataWhenTheMessageIsUploaded() {
        val uploaded = AttachmentModel("a-1", "image/jpeg", "attachments/a-1.jpg", "/data/a-1.jpg")
        UploadFileMapper.map(emptyList(), MessageModel(text = "foto", attachments = listOf(uploaded)))
        assertEquals(listOf("attachments/a-1.jpg", "image/jpeg", "/data/a-1.jpg"), listOf(uploaded.remotePath, uploaded.contentType, uploaded.localPath))
    }

    @Test
    fun aTypingStateReachesThePartnerInRealTime() {
        val xmpp = LocalXmppServer.start("1001", "1002")
        val received = LinkedBlockingQueue<RtmMessage>()
        val connections = listOf("1001", "1002").map { userId ->
            XmppConnection(object : XmppConnectionListener {
                override fun processPacket(message: RtmMessage) {
                    if (userId == "1002") received.add(message)
                }

                override fun connectionClosedOnError(e: Exception) = Unit
            })
        }
        try {
            connections.forEachIndexed { index, connection -> connection.connect(credentials("100${index + 1}")) }
            // the partner's login only queues its presence: a ping answered on its stream shows the server has it
            PingManager.getInstanceFor(connections[1].connection!!).pingMyServer()
            runBlocking { connections[0].sendComposing("1002_localhost@localhost", "5001", true) }
            val typing = generateSequence { received.poll(10, TimeUnit.SECONDS) }.filterIsInstance<RtmComposingInMessage>().first()
            assertEquals("1001", typing.rtmInMessage.getFromUserId())
            assertEquals("5001", typing.itemId)
            assertTrue(typing.isTyping)
        } finally {
            connections.forEach { it.disconnect() }
            xmpp.stop()
        }
    }

    @Test
    fun aNewMessageAskingForAReceiptReachesThePartnerAfterAFailedReconnect() {
        val xmpp = LocalXmppServer.start("1001", "1002")
        val received = LinkedBlockingQueue<RtmMessage>()
        val connections = listOf("1001", "1002").map { userId ->
            XmppConnection(object : XmppConnectionListener {
                override fun processPacket(message: RtmMessage) {
                    if (userId == "1002") received.add(message)
                }

                override fun connectionClosedOnError(e: Exception) = Unit
            })
        }
        try {
            connections.forEachIndexed { index, connection -> connection.connect(credentials("100${index + 1}")) }
            // a reconnect that fails (the connection is still up) closes it; the next one opens it again
            assertThrows(SmackException::class.java) { connections[1].reconnect() }
            connections[1].reconnect()
            PingManager.getInstanceFor(connections[1].connection!!).pingMyServer()
            connections[0].connection!!.sendStanza(
                Message(JidCreate.from("1002_localhost@localhost"), Message.Type.chat).apply {
                    body = "¿Te va bien a las diez?"
                    thread = "c-1"
                    addExtension(DeliveryReceiptRequest())
                },
            )
            val message = generateSequence { received.poll(10, TimeUnit.SECONDS) }.filterIsInstance<RtmNewInMessage>().first()
            assertEquals(listOf("1001", "c-1", "¿Te va bien a las diez?"), listOf(message.rtmInMessage.getFromUserId(), message.conversationId, message.message))
        } finally {
            connections.forEach { it.disconnect() }
            xmpp.stop()
        }
    }

    /** A user's XMPP credentials, asked of the local server through the library's credentials repository. */
    private fun credentials(userId: String) = runBlocking {
        XmppCredentialsRepository(
            InternalXmppCredentialsDataSource(ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("xmpp-$userId", Context.MODE_PRIVATE)),
            ApiXmppCredentialsDataSource(rest(userId)),
        ).getCredentials(userId)
    }

    @Test
    fun aBlockedUsersMessageAndAnEmptyMessageAreRefused() = runBlocking {
        val messages = rest<MessageApiRest>("1002")
        val empty = assertThrows(HttpException::class.java) {
            runBlocking { messages.replyMessage("1002", "c-1", ReplyMessageApiRequest(MessageModel(text = " "))) }
        }
        assertEquals(400, empty.code())

        val blocks = BlockApiClient(rest<BlockingApiRest>("1001"))
        blocks.blockUser("1001", "1002")
        assertTrue(blocks.isUserBlocked("1001", "1002"))
        val refused = assertThrows(HttpException::class.java) {
            runBlocking { messages.replyMessage("1002", "c-1", ReplyMessageApiRequest(MessageModel(text = "hola"))) }
        }
        assertEquals(403, refused.code())
    }

    @Test
    fun theMessagesOfACreatedConversationEachKeepTheirOwnText() = runBlocking {
        // as a conversation's creation may answer: the message sent and a reply, mapped with the message sent
        val messageDAO = MessagingDatabase.build(ApplicationProvider.getApplicationContext()).messageDAO
        val mapper = MessagesListApiMapper(GetMessageDAO(messageDAO), GetTimestampFromUUID { UUID.fromString(it) }, MessageTypeApiMapper(MessagingContentTypeProvider()))
        fun answer(id: String, text: String) = MessageApiResult(null, id, true, false, false, text, null, null, null, null)
        val mapped = mapper.apply(listOf(answer("m-1", "Hola"), answer("m-2", "Ya está vendido.")), MessageModel(text = "Hola"))
        assertEquals(listOf("Hola", "Ya está vendido."), mapped.map { it.text })
    }

    @Test
    fun aPageWhoseOldestConversationIsNewGivesTheNextPageHash() = runBlocking {
        val library = Library("1001")
        val oldest = ConversationApiResult("c-9", "a-9", "ad", "2024-05-01T10:00:00.000+0000", null, 0, "page-2", "1002", "Luis", null, null, 0, null, null, null, null)
        library.data.populate(listOf(oldest))
        val user = GetUserDAO(MessagingDatabase.build(ApplicationProvider.getApplicationContext()).userDAO).execute()
        assertEquals("page-2", user?.oldestPageHash)
    }

    @Test
    fun notificationsRemovedWhileTheyAreReadGiveAnEmptyList() {
        val notifications = MemCacheNotificationDataSource()
        notifications.add("c-1", NotificationMessage(message = "Hola", messageId = "m-1"))
        var read: Result<List<NotificationMessage>?>? = null
        val reader = Thread { read = runCatching { notifications.get("c-1") } }
        synchronized(notifications) { // the reader passes the key check and waits for the lock
            reader.start()
            while (reader.state != Thread.State.BLOCKED) Thread.yield()
            notifications.remove("c-1")
        }
        reader.join()
        assertEquals(emptyList<NotificationMessage>(), read!!.getOrThrow())
    }

    @Test
    fun aDeliveryReceiptWithoutAThreadIsRead() {
        val receipt = Message(JidCreate.from("1001_localhost@localhost"), Message.Type.chat).apply { addExtension(DeliveryReceipt("m-1")) }
        val message = XmppMessageFactory.create(receipt) as RtmPartnerReceivedInMessage
        assertEquals(false, message.hasMessageUri)
    }

    @Test
    fun aPartnerInsertedAgainGivesItsStoredRow() = runBlocking {
        val insert = InsertPartnerDAO(MessagingDatabase.build(ApplicationProvider.getApplicationContext()).partnerDAO)
        val stored = insert.execute(PartnerModel("9001", "Eva"))
        assertEquals(stored.id, insert.execute(PartnerModel("9001", "Eva")).id)
    }

    @Test
    fun aRandomUuidGivesNoTimestamp() {
        assertEquals(0L, GetTimestampFromUUID { UUID.fromString(it) }.execute(UUID.randomUUID().toString()))
    }
}
