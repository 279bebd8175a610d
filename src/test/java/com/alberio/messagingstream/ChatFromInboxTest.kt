package com.alberio.messagingstream

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.alberio.messagingstream.presentation.chat.StreamChatActivity
import com.alberio.messagingstream.presentation.inbox.StreamChannelFragment
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.viewsBelow
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Job 14: the Messages tab lists the user's chats; one tapped opens its conversation, where a message typed and sent is
 * kept (a send with nothing typed keeps nothing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ChatFromInboxTest {

    private val app = AppOnLocalServer(Duration.ofMillis(16)).apply { ShadowChoreographer.setPaused(true); logIn("1001", "ana@example.com", "Ana") }
    private val screens = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        ComposeScreen.close(*screens.toTypedArray())
        app.stop()
    }

    @Test
    fun aChatOpensFromTheInboxAndKeepsAMessageSent() {
        // as a login connects the chat user
        runBlocking { app.get<StreamClientIntegration>().connectUser("1001", "Ana", null) }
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

    /** The composer's send button: the clickable node right of its text field. */
    private fun sendButton(activity: AppCompatActivity): () -> Unit {
        val nodes = viewsBelow(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        val field = nodes.first { SemanticsActions.SetText in it.config }.boundsInRoot
        val send = nodes.filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= field.right && it.boundsInRoot.center.y in field.top..field.bottom }
        return { send.first().config[SemanticsActions.OnClick].action!!.invoke() }
    }
}
