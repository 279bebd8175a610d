package com.alberio.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A Compose screen under [root] (an activity's or a dialog's decor view) as its user reads it: the texts of its semantics tree. */
class ComposeScreen(private val root: View) {

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> nodes(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    val texts: List<String> get() = nodes(root).flatMap { it.texts() }

    /** Taps the clickable element that shows [text] (the text's own node or the nearest one around it). */
    fun click(text: String) {
        var node: SemanticsNode? = nodes(root).last { text in it.texts() }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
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
