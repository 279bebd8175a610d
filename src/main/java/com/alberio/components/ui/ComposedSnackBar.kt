/*
 * Shows a three-second Material Snackbar whose built-in text is hidden and whose content is
 * replaced by a Compose view. That view draws SnackBarComposable with an image model and the
 * resolved message under MATheme. The container's padding and background are cleared, so only the
 * composable's own styling shows.
 */
package com.alberio.components.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.snackbar.Snackbar
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.SnackbarExtensions
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.get
import com.alberio.core.android.extensions.toTextValue
import com.google.android.material.R as MaterialR

class ComposedSnackBar {
    fun showColoredMessage(withActivity: Activity, imageModel: Any?, message: TextValue) {
        // The message passed here is empty on purpose, because the real label is drawn by the
        // composable; 3000 is the duration in milliseconds.
        val colored3SecsSnackbar: Snackbar = SnackbarExtensions.make(withActivity, "".toTextValue(), 3000)
        val contentView: ViewGroup = colored3SecsSnackbar.view as ViewGroup
        val snackTextView: android.widget.TextView = contentView.findViewById<View>(MaterialR.id.snackbar_text) as android.widget.TextView
        // The text is made INVISIBLE rather than removed, so the stock layout stays intact while
        // the custom view covers it.
        snackTextView.visibility = View.INVISIBLE

        val layoutInflater: LayoutInflater = withActivity.layoutInflater
        val customView: View = layoutInflater.inflate(R.layout.snackbar_composable, contentView, false)

        val snackComposeView = customView.findViewById<ComposeView>(R.id.snack_compose_view)
        snackComposeView.setContent {
            MATheme {
                SnackBarComposable(
                    imageModel = imageModel,
                    label = message.get(withActivity)
                )
            }
        }

        contentView.setPadding(0, 0, 0, 0)
        contentView.background = null
        // Index 0 puts the custom view first among the snackbar's children.
        contentView.addView(customView, 0)
        colored3SecsSnackbar.show()
    }
}
