package com.fenlelia.messaging.core

import android.app.Application
import com.alberio.stubs.server.LocalServer
import com.fenlelia.messaging.core.block.data.datasource.BlockApiClient
import com.fenlelia.messaging.core.block.data.datasource.BlockingApiRest
import com.fenlelia.messaging.core.common.MessagingConfiguration
import com.fenlelia.messaging.core.common.data.action.GetTimestampFromUUID
import com.fenlelia.messaging.core.common.data.repositories.source.ImmutableSessionProvider
import com.fenlelia.messaging.core.common.data.repositories.source.MessagingRestBuilder
import com.fenlelia.messaging.core.common.data.repositories.source.headers.McVersionHeader
import com.fenlelia.messaging.core.common.data.repositories.source.interceptor.MessagingRequestInterceptor
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.ReplyMessageApiRequest
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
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
 * The messaging library's REST clients, as its locator builds them (MessagingRestBuilder with its
 * request interceptor and configuration), on the local server's seeded conversation c-1 between
 * Ana (1001) and Luis (1002).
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

    @Test
    fun aConversationsMessagesAreLoadedWithTheirSendTimes() = runBlocking {
        val result = rest<MessageApiRest>("1001").getConversationMessages("1001", "c-1", emptyMap())

        val messages = result.messages!!.messages!!
        assertEquals(listOf(false, true), messages.map { it.isDirectionIn() })
        assertEquals("1002", result.conversationApiResult!!.partnerId)
        val timestamps = GetTimestampFromUUID(object : GetTimestampFromUUID.UUIDProvider {
            override fun fromString(value: String): UUID = UUID.fromString(value)
        })
        assertEquals(Instant.parse("2024-05-11T09:00:00Z").toEpochMilli(), timestamps.execute(messages[0].id))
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
}
