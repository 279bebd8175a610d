package com.alberio.data.messagingstream

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiUploadAttachmentServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.data.messagingstream.authentication.StreamTokenProviderFactoryImpl
import com.alberio.data.messagingstream.network.CTAService
import com.alberio.data.messagingstream.network.MessagingService
import com.alberio.data.messagingstream.network.MessagingStreamService
import com.alberio.data.messagingstream.network.UploadAttachmentService
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.session.LocalSessionRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A buyer's first message, sent through the app's chat repository, is kept and listed by the chat client. */
@RunWith(RobolectricTestRunner::class)
class StreamRepositoryLocalServerTest {

    private val server = LocalServer.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefser = Prefser(context)
    private val environment = run {
        val prefser = Prefser(PreferenceManager.getDefaultSharedPreferences(context), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        EnvironmentRepositoryImpl(storage)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun buyersFirstMessageIsListedInTheAdsChannel() = runBlocking {
        // Wired as MessagingModuleNew wires it.
        val http = OkHttpClientForMS(OkHttpClient())
        val services = ApiMSServiceBuilder(http, environment, DefaultGson(Gson()))
        val sessionRepository = LocalSessionRepository(prefser).apply { initSession("1001", "access-1001", "ana@example.com", "Ana") }
        val messagingStreamService = services.getService(MessagingStreamService::class.java, Backend.MS_CONTACT)
        val repository = StreamRepositoryImpl(
            messagingStreamService = messagingStreamService,
            ctaService = services.getService(CTAService::class.java, Backend.MS_SHIPPING),
            messagingService = services.getService(MessagingService::class.java, Backend.MESSAGING_MS_PROXY),
            sessionRepository = sessionRepository,
            uploadAttachmentService = { baseUrl ->
                ApiUploadAttachmentServiceBuilder(http, DefaultGson(Gson())).getService(UploadAttachmentService::class.java, baseUrl)
            }
        )
        val chatClient = ChatClient.Builder(apiKey = "YOUR_STREAM_API_KEY_DEV", appContext = context)
            .baseUrl(environment[Backend.MS_CONTACT])
            .logLevel(logLevel = ChatLogLevel.ALL)
            .build()
        val tokenProvider = StreamTokenProviderFactoryImpl(sessionRepository, messagingStreamService).create()
        chatClient.connectUser(User(id = "1001", name = "Ana"), tokenProvider).await().getOrThrow()

        val cid = repository.contact(adId = "5004", buyerId = "1001", initialMessage = "¿Lo envías a Madrid?")

        assertEquals("messaging:ad-5004_buyer-1001_seller-1002", cid)
        val channel = chatClient.queryChannels(sort = null, messageLimit = 10).await().getOrThrow().first()
        assertEquals(cid, channel.cid)
        assertEquals(listOf("1001" to "¿Lo envías a Madrid?"), channel.messages.map { it.user.id to it.text })
    }
}
