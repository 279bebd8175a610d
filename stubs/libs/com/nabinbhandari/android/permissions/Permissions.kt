// Stand-in for the nabinbhandari permissions helper (com.nabinbhandari.android.permissions), which no registry
// serves. It shows no dialog and asks the system for nothing: permissions already granted call onGranted, any
// missing one calls onDenied with the missing permissions.
package com.nabinbhandari.android.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object Permissions {

    @JvmStatic
    fun check(
        context: Context,
        permissions: Array<String>,
        rationale: String?,
        options: Options?,
        handler: PermissionHandler,
    ) {
        val denied = permissions.filterTo(ArrayList()) {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) handler.onGranted() else handler.onDenied(context, denied)
    }

    class Options {
        var rationaleDialogTitle: String? = null
        var settingsDialogTitle: String? = null
        var settingsText: String? = null
        var settingsDialogMessage: String? = null
    }
}
