/*
 * Shows a rounded Material dialog built around an inflated custom layout. Both buttons dismiss it,
 * and only the positive button then runs the onAction callback.
 */
package com.alberio.publishAd.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alberio.pta.R

object CarClassifierDialog {
    fun show(context: Context, layoutInflater: LayoutInflater, onAction: () -> Unit) {
        // The layout is inflated without a parent because the dialog builder attaches it through
        // setView.
        val view = layoutInflater.inflate(R.layout.car_classifier_dialog_layout, null)
        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialogRounded)
            .setView(view)
            .setPositiveButton(R.string.car_classifier_positive_button_text) { dialog, _ ->
                dialog.dismiss()
                // The callback runs after dismissal, so it fires once per positive tap.
                onAction()
            }
            .setNegativeButton(
                R.string.car_classifier_negative_button_text
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
