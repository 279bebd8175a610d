package com.alberio.components.ui.composables.attributes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With three columns each attribute is shown once, in list order, also when the last row is short.
 */
@RunWith(RobolectricTestRunner::class)
class MAAttributeSummaryTest {

    @Test
    fun threeColumnsShowEveryAttributeOnceInOrder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attributes = listOf("Km" to "10", "Year" to "2020", "Fuel" to "Diesel", "Doors" to "5")
            .map { (label, value) -> MAAttribute.Text(label, value) }
        val view = ComposeView(activity).apply {
            setContent { MAAttributeSummary(attributes = attributes, columns = 3) }
        }
        activity.setContentView(view, ViewGroup.LayoutParams(1080, 1920))
        shadowOf(Looper.getMainLooper()).idle()

        val root = semanticsRoot(view)!!.semanticsOwner.rootSemanticsNode
        val shown = allNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertEquals(listOf("Km: 10", "Year: 2020", "Fuel: Diesel", "Doors: 5"), shown)
    }

    private fun semanticsRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { semanticsRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
