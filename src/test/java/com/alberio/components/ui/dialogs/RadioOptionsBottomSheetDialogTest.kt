package com.alberio.components.ui.dialogs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.R
import com.alberio.core.android.extensions.toTextValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadioOptionsBottomSheetDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var chosen: String? = null
    private var dismissed = false

    private fun show(options: List<RadioOptionViewModel>): RadioOptionsBottomSheetDialog {
        val sheet = RadioOptionsBottomSheetDialog.Builder()
            .withTitle("Sort by".toTextValue())
            .withOptions(options)
            .withListener { chosen = it }
            .withDismissListener { dismissed = true }
            .build()
        sheet.show(activity.supportFragmentManager, "options")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (visibility == View.VISIBLE && text.isNotEmpty()) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun showsTitleAndOptionsAndReportsTheTappedOne() {
        val sheet = show(
            listOf(
                RadioOptionViewModel("recent", true, "Most recent".toTextValue(), null, null),
                RadioOptionViewModel("price", false, "Lowest price".toTextValue(), "Cheapest first", null)
            )
        )
        val root = sheet.requireView()
        assertEquals("Sort by", root.findViewById<TextView>(R.id.titleTextView).text.toString())
        val rows = root.findViewById<ViewGroup>(R.id.optionsContainer).let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<RadioOptionItemView>()
        }
        assertEquals(listOf("Most recent"), rows[0].texts())
        assertEquals(listOf("Lowest price", "Cheapest first"), rows[1].texts())
        assertTrue(rows[0].radioButton.isChecked)
        assertFalse(rows[1].radioButton.isChecked)

        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("price", chosen)
        assertFalse(dismissed)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun backButtonClosesWithoutAChoice() {
        val sheet = show(listOf(RadioOptionViewModel("recent", false, "Most recent".toTextValue(), null, null)))

        sheet.requireView().findViewById<View>(R.id.bottomSheetBackButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dismissed)
        assertNull(chosen)
        assertFalse(sheet.isAdded)
    }
}
