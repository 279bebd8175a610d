/*
 * Shows a dialog asking for photo permissions. The positive button brings the host activity back
 * to the front and then opens this app's page in the system settings. The negative button or
 * dismissing the dialog just closes it.
 */
package com.alberio.webview.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatDialogFragment
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.webview.R

class EnablePhotoPermissionsDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        val activity = checkNotNull(getActivity()) { "Activity cannot be null" }
        return DialogBuilder.get(activity)
            .setMessage(R.string.dialog_message_permissions_needed)
            .setPositiveButton(R.string.dialog_denied_all_permissions_button_positive_action) { dialogInterface, i ->
                this.requireContext().startActivity(
                    Intent(this.context, this.requireActivity().javaClass)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                // Opened after the restart intent, so the settings screen ends up above the reused
                // activity.
                startAppSettingsIntent()
            }
            .setNegativeButton(R.string.dialog_denied_all_permissions_button_negative_action) { dialogInterface, i -> dismiss() }
            .setOnDismissListener { dialogInterface -> dismiss() }
            .create()
    }

    private fun startAppSettingsIntent() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A "package" URI naming this app makes the settings screen open on its own details.
            data = Uri.fromParts("package", context?.packageName, null)
        }.also { appSettingsIntent ->
            startActivity(appSettingsIntent)
        }
    }
}
