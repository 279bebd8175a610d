package com.alberio.messagingstream

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.SavedStateHandle
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.alberio.deeplink.ui.DeepLinkActivity
import com.alberio.login.signinEmail.login.LoginWithEmailUseCase
import com.alberio.messaging.MessagingComponent
import com.alberio.messagingstream.presentation.chat.StreamChatActivity
import com.alberio.messagingstream.presentation.inbox.StreamChannelFragment
import com.alberio.messagingstream.presentation.report.ReportUserViewModel
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.notifications.FirebaseMessagingServiceImpl
import com.alberio.testing.viewsBelow
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The Messages tab lists the user's chats (after an e-mail login); one tapped opens its conversation,
 * where a message typed and sent is kept (a send with nothing typed keeps nothing); the report screen's state can be saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ChatFromInboxTest {

    private val app = AppOnLocalServer(Duration.ofMillis(16)).apply { ShadowChoreographer.setPaused(true) }
    private val screens = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        ComposeScreen.close(*screens.toTypedArray())
        app.stop()
    }

    @Test
    fun aChatOpensFromTheInboxAndKeepsAMessageSent() {
        // as the app starts, then Ana logs in with her e-mail
        app.get<MessagingComponent>().init()
        app.get<LoginWithEmailUseCase>()("ana@example.com", "ana-secret", null).blockingAwait()
        // the bottom bar's Messages tab (AppBottomBarNavigator's fragment for BottomBarTab.Messages)
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { screens += it }.get()
        tab.supportFragmentManager.beginTransaction().add(android.R.id.content, StreamChannelFragment()).commitNow()
        val inbox = ComposeScreen(tab)
        app.waitFor { "Sí, puedes verlo el sábado." in inbox.texts() }
        inbox.tap("Seat Ibiza 1.0 TSI")
        val opened = app.waitFor({ shadowOf(tab).nextStartedActivityForResult }) { it != null }!!.intent
        assertEquals(StreamChatActivity::class.java.name, opened.component?.className)

        val chatActivity = Robolectric.buildActivity(StreamChatActivity::class.java, opened).setup().also { screens += it }.get()
        val chat = ComposeScreen(chatActivity)
        app.waitFor { "Sí, puedes verlo el sábado." in chat.texts() }
        sendButton(chatActivity).invoke()
        chat.type(0, "¿Te va bien a las diez?")
        sendButton(chatActivity).invoke()
        app.waitFor { "¿Te va bien a las diez?" in chat.texts() }

        val kept = runBlocking { app.get<ChatClient>().queryChannels(null, 30).await() }.getOrThrow().single().messages
        assertEquals(listOf("Hola, ¿sigue disponible?", "Sí, puedes verlo el sábado.", "¿Te va bien a las diez?"), kept.map { it.text })
        assertEquals("1001", kept.last().user.id)
        assertTrue("¿Te va bien a las diez?" in chat.texts())
    }

    @Test
    fun theSellersAnswerComesByPushWhoseTapOrTheConversationLinkOpensTheChat() {
        app.logIn("1001", "ana@example.com", "Ana")
        runBlocking { app.get<StreamClientIntegration>().connectUser("1001", "Ana", null) }
        val cid = runBlocking { app.get<ChatClient>().queryChannels(null, 1).await() }.getOrThrow().single().cid
        // the seller answers on the chat server, which pushes it to Ana's device
        val answer = OkHttpClient().newCall(Request.Builder().url(app.server.baseUrl() + "stream/channels/" + cid.replace(':', '/') + "/messages")
            .post("""{"user_id":"1002","message":{"text":"Mejor a las once."}}""".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val messageId = JsonParser.parseString(answer).asJsonObject["message"].asJsonObject["id"].asString
        val push = RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("sender" to "stream.chat", "cid" to cid, "message_id" to messageId)).build()
        Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get().onMessageReceived(push)

        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val shown = app.waitFor({ manager.allNotifications }) { it.isNotEmpty() }.single()
        assertEquals("Mejor a las once.", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val fromPush = shadowOf(shown.contentIntent).savedIntent
        val chat = ComposeScreen(Robolectric.buildActivity(StreamChatActivity::class.java, fromPush).setup().also { screens += it }.get())
        app.waitFor { "Mejor a las once." in chat.texts() }
        assertTrue("Mejor a las once." in chat.texts())

        // the CONVERSATION link (/mis-mensajes/id/<channel>) opens the same chat once the consents SDK is up, as the app's start makes it
        app.get<ConsentsManager>().init()
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.classifieds.example/mis-mensajes/id/$cid"))).setup().also { screens += it }.get()
        val fromLink = app.waitFor({ shadowOf(link).nextStartedActivity }) { it != null }!!
        assertEquals(listOf(StreamChatActivity::class.java.name, cid), listOf(fromLink.component?.className, fromLink.getStringExtra("stream_extra_channel_id")))
        assertEquals(cid, fromPush.getStringExtra("stream_extra_channel_id"))
    }

    @Test
    fun theChatConfigBuiltBeforeALoginLoadsTheTokenOfWhoLoggedIn() {
        val config = app.get<NotificationConfig>()
        app.logIn("1001", "ana@example.com", "Ana")
        val token = config.buildTokenProvider!!.loadToken()
        assertTrue(token, token.startsWith("chat-1001-"))
    }

    @Test
    fun theReportScreensStateIsSavedWithTheScreen() {
        val handle = SavedStateHandle()
        val state = ReportUserViewModel(handle).uiStateFlow.value
        assertEquals(state, handle.savedStateProvider().saveState().let { SavedStateHandle.createHandle(null, it) }.get("reportUserSavedUiStateKey"))
    }

    /** The composer's send button: the clickable node right of its text field. */
    private fun sendButton(activity: AppCompatActivity): () -> Unit {
        val nodes = viewsBelow(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        val field = nodes.first { SemanticsActions.SetText in it.config }.boundsInRoot
        val send = nodes.filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= field.right && it.boundsInRoot.center.y in field.top..field.bottom }
        return { send.first().config[SemanticsActions.OnClick].action!!.invoke() }
    }
}
