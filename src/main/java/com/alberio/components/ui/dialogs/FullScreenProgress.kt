/*
 * Shows a modal progress dialog that fills the screen, styled by a dedicated theme, and returns it
 * so the caller can dismiss it when the work ends.
 */
package com.alberio.components.ui.dialogs

import android.app.Dialog
import android.content.Context
import androidx.annotation.CheckResult
import com.alberio.components.ui.R
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object FullScreenProgress {

    /**
     * Show a full screen progress dialog.
     *
     * @param context The parent context
     * @param cancelable true if dismissable, false otherwise
     * @return the dialog to be dismissed
     */
    @JvmOverloads
    @CheckResult
    @JvmStatic
    fun show(context: Context, cancelable: Boolean = false): Dialog {
        val dialog = Dialog(context, R.style.MAFullScreenProgressDialogTheme)
        dialog.setContentView(R.layout.full_screen_progress)
        // With the default false, back presses leave it open until the caller dismisses it.
        dialog.setCancelable(cancelable)
        dialog.show()
        return dialog
    }
}
