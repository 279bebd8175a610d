package com.alberio.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What a user sees and touches of an activity's Compose content (every window open: the activity's, dialogs, menus). */
class ComposeScreen(private val activity: Activity) {


    private fun nodes(): List<SemanticsNode> =
        WindowManagerGlobal.getInstance().run { viewRootNames.map { getRootView(it) } }.ifEmpty { listOf(activity.window.decorView) }
            .flatMap(::viewsBelow).filterIsInstance<RootForTest>()
            // a layout pass, as a device's next frame draws one (lazy lists place their items only then)
            .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text } +
        (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")

    fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /** Clicks the last node showing [text] (or, if none, holding it), or the nearest clickable one around it. */
    fun tap(text: String) {
        var node: SemanticsNode? = nodes().run { lastOrNull { it.text() == text } ?: last { text in it.text() } }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the [index]th text field. */
    fun type(index: Int, value: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    companion object {
        /**
         * Ends [screens] as leaving them does and runs the frame that their Compose content may still have asked
         * for: Compose's frame dispatcher outlives a test in its sandbox, and one left waiting for a frame that the
         * sandbox's reset drops draws nothing in the next test.
         */
        fun close(vararg screens: ActivityController<*>) {
            screens.forEach { it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
