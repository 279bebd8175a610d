package com.alberio.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        else -> emptyList()
    }
}

/** Taps the Compose node below [root] that shows [text] (or its nearest clickable parent); false when none does. */
fun tapText(root: View, text: String): Boolean {
    val nodes = viewsBelow(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    var node = nodes.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}
