package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether the app declares the permission in its manifest; a declared permission has to be
 * granted before an intent that needs it is started.
 */
object PermissionChecker {
    fun execute(context: Context, permission: String): Boolean =
        try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.contains(permission) == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
