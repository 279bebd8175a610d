package com.alberio.ui.adQuality.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alberio.components.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * While the caller's state is true the lite helper shows the summary sheet with each rule's
 * wording (fulfilment for a met rule, advice for an unmet one); its button closes the sheet,
 * writing false back into that state, and then sends.
 */
@RunWith(RobolectricTestRunner::class)
class AdQualityLiteTest {

    @Test
    fun summarySheetListsTheRulesAndItsButtonClosesThenSends() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val show = mutableStateOf(true)
        val events = mutableListOf<String>()
        val state = AdQualityUIState(
            rules = listOf(RuleItem.Photo(isFulfilled = true), RuleItem.Title(isFulfilled = false, 10, 50)),
            quality = Quality.Medium,
            currentRule = null,
            options = Options(onSendResText = R.string.ad_quality_summary_bottom_sheet_title)
        )
        activity.setContentView(ComposeView(activity).apply {
            setContent { AdQualityLite(state, onSend = { events += "send:${show.value}" }, showDialogState = show) }
        }, ViewGroup.LayoutParams(1080, 1920))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val nodes = allNodes(semanticsRoot(dialog.window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(activity.getString(R.string.ad_quality_summary_bottom_sheet_items_photo_counter_fulfillment) in texts)
        assertTrue(activity.getString(R.string.ad_quality_summary_bottom_sheet_items_title_chars_counter_advice) in texts)

        val button = nodes.last { activity.getString(R.string.ad_quality_summary_bottom_sheet_title) in
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("send:false"), events)
        assertFalse(dialog.isShowing)
    }

    private fun semanticsRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { semanticsRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
