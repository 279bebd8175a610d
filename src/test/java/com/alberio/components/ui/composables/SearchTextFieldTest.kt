package com.alberio.components.ui.composables

import android.graphics.Typeface
import android.os.Looper
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.TextFieldValue
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.res.getText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * One press of a hardware Enter key in the focused search field runs one search.
 * A resource formatted with a styled argument (as the composables' annotatedString does) reads as the plain format.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTextFieldTest {

    @Test
    fun oneEnterPressSearchesOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val searches = mutableListOf<String>()
        activity.setContentView(ComposeView(activity).apply {
            setContent { SearchTextField(value = TextFieldValue("bici"), isAutoFocused = true, onSearch = { searches += it }) }
        }, ViewGroup.LayoutParams(1080, 1920))
        shadowOf(Looper.getMainLooper()).idle()

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("bici"), searches)
    }

    @Test
    fun aResourceFormattedWithABoldArgumentReadsAsThePlainlyFormattedOne() {
        val resources = RuntimeEnvironment.getApplication().resources
        val bold = SpannableString("Visa").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 4, 0) }
        // spread, as annotatedString passes its arguments (a single CharSequence would pick the framework's getText(id, def))
        val text = resources.getText(R.string.card_type_info_banner, *arrayOf<Any>(bold))
        assertEquals(resources.getString(R.string.card_type_info_banner, "Visa"), text.toString())
    }
}
