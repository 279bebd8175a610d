/*
 * Checks permissions through ContextCompat, using the stored application context unless a caller
 * passes its own. The single-argument overloads delegate to the context-taking ones, so every
 * check follows one rule.
 */
package com.fenlelia.messaging.core.common.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fenlelia.messaging.core.common.data.PermissionResolver

internal class MessagingPermissionResolver(
    private val applicationContext: Context
) : PermissionResolver {
    override fun isPermissionGranted(permission: String): Boolean {
        return isPermissionGranted(
            permission = permission,
            context = applicationContext
        )
    }

    override fun isPermissionGranted(permission: String, context: Context): Boolean {
        // An empty permission string counts as granted without asking the system.
        return permission.isEmpty() || ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun arePermissionsGranted(permissions: Array<String>): Boolean {
        return arePermissionsGranted(permissions, applicationContext)
    }

    override fun arePermissionsGranted(
        permissions: Array<String>,
        context: Context
    ): Boolean {
        // An empty array yields true because all() holds when there are no entries; otherwise
        // every entry must be granted.
        return permissions?.all { permission -> isPermissionGranted(permission, context) } ?: true
    }
}
