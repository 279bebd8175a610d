/*
 * Permission checks for one permission or several, each offered with an explicit Context and
 * without one.
 */
package com.fenlelia.messaging.core.common.data

import android.content.Context

interface PermissionResolver {
    fun isPermissionGranted(
        permission: String,
        context: Context,
    ): Boolean

    fun arePermissionsGranted(
        permissions: Array<String>,
        context: Context,
    ): Boolean

    fun isPermissionGranted(permission: String): Boolean

    fun arePermissionsGranted(permissions: Array<String>): Boolean
}
