/*
 * Shows a Compose bottom sheet of photo advice and reports the user's choice back to whoever
 * started the activity. buildIntent gives the launch intent, which carries no extras. onCreate
 * themes the content with MATheme, and the sheet is shown while a remembered flag is true. Each of
 * the sheet's two buttons clears that flag, sets RESULT_OK (create ad) or RESULT_CANCELED (close)
 * and finishes. The result code is the only output.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.alberio.components.ui.theme.MATheme
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.PhotoTipsScreen
import org.koin.android.ext.android.inject

class PhotoPickerAdviceActivity : AppCompatActivity() {

    private val trackingDispatcher: TrackingDispatcher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            renderThemedContent()
        }
    }

    /**
     * Runs on every return to the foreground, not only on first creation, so PhotoTipsScreen can
     * be tracked several times in one visit.
     */
    override fun onResume() {
        super.onResume()
        trackingDispatcher.trackScreen(PhotoTipsScreen)
    }

    @Composable
    private fun renderThemedContent() {
        MATheme {
            renderAdviceSheet()
        }
    }

    @Composable
    private fun renderAdviceSheet() {
        // remember keeps the flag across recompositions. Once a button sets it to false, the sheet
        // drops out of the composition while the activity finishes.
        val isVisibleState = remember { mutableStateOf(true) }
        if (isVisibleState.value) {
            PhotoPickerAdviceBottomSheetDialog(
                onDismiss = { dismissAdvice(isVisibleState) },
                onSend = { confirmSend(isVisibleState) }
            )
        }
    }

    /**
     * Hides the sheet before finishing. The same order is used for both outcomes.
     */
    private fun dismissAdvice(isVisibleState: MutableState<Boolean>) {
        isVisibleState.value = false
        dismiss()
    }

    private fun confirmSend(isVisibleState: MutableState<Boolean>) {
        isVisibleState.value = false
        send()
    }

    private fun dismiss() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * No data intent is attached, so the caller can only read RESULT_OK.
     */
    private fun send() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, PhotoPickerAdviceActivity::class.java)
        }
    }
}
