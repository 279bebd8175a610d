/*
 * Abstracts the permission library's check call behind an interface taking context, permission
 * array, rationale text, options and result handler.
 */
package com.alberio.core.permissions.internal

import android.content.Context
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

interface PermissionsCheckerWrapper {
    fun check(
        activity: Context,
        permissions: Array<String>,
        rationale: String,
        options: Permissions.Options,
        handler: PermissionHandler
    )
}
