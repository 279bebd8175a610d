package com.fenlelia.messaging.core.conversation

import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.alberio.messaging.MessagingComponent
import com.alberio.testing.AppOnLocalServer
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.fenlelia.messaging.core.conversation.ui.MessagesAdapter
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.common.ui.utils.Diff
import com.fenlelia.messaging.core.conversation.ui.renderers.ViewHolderWithPresenter
import com.fenlelia.messaging.core.conversation.ui.renderers.FileInMessageRenderer
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The library's conversation screen (ConversationActivity), started by the app as it starts (MessagingComponent),
 * on the local server's conversation c-1 as Ana (1001): its messages show, a message with only spaces is not sent, and a
 * typed message shows and reaches Luis through SendMessageWorker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationScreenTest {
    private val app = AppOnLocalServer().apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun stop() = app.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aConversationShowsItsMessagesAndSendsATypedOne() {
        val context = RuntimeEnvironment.getApplication()
        // what the manifest's WorkManager initializer does on a device
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())
        app.get<MessagingComponent>().init()
        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java, ConversationActivity.newIntent(context).putExtra("CONVERSATION_ID", "c-1"),
        ).setup().get()
        val screen = { texts(activity.window.decorView) }
        app.waitFor { "Sí, puedes verlo el sábado." in screen() }
        assertTrue(screen().toString(), screen().containsAll(listOf("Luis", "Hola, ¿sigue disponible?", "Sí, puedes verlo el sábado.")))
        val rows = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_messages).adapter!!
        val shown = rows.itemCount

        val text = activity.findViewById<EditText>(R.id.mc_text_message)
        text.setText("   ")
        activity.findViewById<View>(R.id.mc_send_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, rows.itemCount)

        text.setText("¿Te va bien a las diez?")
        activity.findViewById<View>(R.id.mc_send_button).performClick()
        val luisSees = { URL(app.server.baseUrl("MESSAGING_MS_PROXY") + "api/hal/1002/conversations/c-1/messages").readText() }
        app.waitFor { "¿Te va bien a las diez?" in screen() && "diez" in luisSees() }
        assertTrue(screen().toString(), "¿Te va bien a las diez?" in screen())
        assertTrue(luisSees().contains("¿Te va bien a las diez?"))
    }

    @Test
    fun aDirectReplyFromTheNotificationKeepsTheSentMessagesIdAndText() = runBlocking {
        app.get<MessagingComponent>().init()
        val notification = NotificationMessage(message = "Sí, puedes verlo el sábado.", messageId = "m-2", conversationId = "c-1")
        val reply = MessagingUI.objectLocator.provideDirectReply().execute("Vale, gracias", null, "c-1", notification, null).getOrThrow()
        val luisSees = URL(app.server.baseUrl("MESSAGING_MS_PROXY") + "api/hal/1002/conversations/c-1/messages").readText()
        assertTrue(luisSees, "\"id\":\"${reply.messageId}\"" in luisSees)
        assertEquals("Vale, gracias", reply.message)
    }

    @Test
    fun movingAMessageToTheTopTellsTheListOfTheShiftedRows() {
        data class Row(val id: Int) : Diff<Row> {
            override fun areContentsTheSame(newItem: Row) = this == newItem
            override fun areItemsTheSame(newItem: Row) = id == newItem.id
        }
        val adapter = object : UpdatableAdapter<RecyclerView.ViewHolder, Row>(listOf(Row(1), Row(2), Row(3))) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = error("not shown")
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        val shown = adapter.items.toMutableList() // what a list showing the adapter has, from its notifications
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(from: Int, to: Int, count: Int) { shown.add(to, shown.removeAt(from)) }
            override fun onItemRangeChanged(start: Int, count: Int) { shown[start] = adapter.items[start] }
        })
        adapter.prependOrUpdate(Row(3))
        assertEquals(listOf(Row(3), Row(1), Row(2)), shown)
    }

    @Test
    fun lowMemoryLeavesTheShownMessagesWorking() {
        app.get<MessagingComponent>().init()
        val activity = Robolectric.buildActivity(ConversationActivity::class.java,
            ConversationActivity.newIntent(RuntimeEnvironment.getApplication()).putExtra("CONVERSATION_ID", "c-1")).setup().get()
        app.waitFor { "Sí, puedes verlo el sábado." in texts(activity.window.decorView) }
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE) // the system's low memory call
        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_messages)
        // the presenters of the message rows on screen
        val presenters = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<ViewHolderWithPresenter<*, *>>().filter { it.isMessagePresenterInitialized }
            .mapNotNull { it.messagePresenter as? CoroutineScope }
        assertFalse(presenters.isEmpty())
        assertTrue(presenters.all { it.isActive })
    }

    @Test
    fun aFileRowReboundToAMessageWithoutFilesShowsNoneOfThePreviousOnes() {
        app.get<MessagingComponent>().init()
        val activity = Robolectric.buildActivity(ConversationActivity::class.java,
            ConversationActivity.newIntent(RuntimeEnvironment.getApplication()).putExtra("CONVERSATION_ID", "c-1")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_messages)
        val messages = (list.adapter as ConcatAdapter).adapters.filterIsInstance<MessagesAdapter>().single()
        val row = messages.onCreateViewHolder(list, 4) as FileInMessageRenderer // an incoming file row
        row.render(MessageModel(type = "FILE", isDirectionIn = true, attachments = listOf(AttachmentModel("a-1", "application/pdf"))), 1)
        row.render(MessageModel(type = "FILE", isDirectionIn = true, id = 2), 1) // the recycled row, a message with no files
        assertEquals(0, row.itemView.findViewById<RecyclerView>(R.id.mc_message_attachment_list).adapter!!.itemCount)
    }
}
