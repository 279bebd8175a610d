package com.alberio.components.ui.composables

import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * One press of a hardware Enter key in the focused search field runs one search.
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
}
