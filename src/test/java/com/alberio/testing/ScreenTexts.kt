package com.alberio.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** The views below [root], [root] first. */
fun viewsBelow(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsBelow(group.getChildAt(it)) } } ?: emptyList())

/** The texts on screen below [root]: of its text views and of its Compose nodes. */
fun screenTexts(root: View): List<String> = viewsBelow(root).flatMap { view ->
    when (view) {
        is TextView -> listOf(view.text.toString())
        is RootForTest -> composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        else -> emptyList()
    }
}

/**
 * The Compose nodes below [root]. Each Compose root is measured and laid out first, as a device's next frame does
 * (Compose asks for it by an invalidate, and no frame is drawn here): a lazy list composes the items that a new
 * state gives it only then.
 */
fun composeNodes(root: View): List<SemanticsNode> =
    viewsBelow(root).filterIsInstance<RootForTest>().flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
