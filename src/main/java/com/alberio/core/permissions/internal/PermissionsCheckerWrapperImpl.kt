/*
 * Implements the wrapper by passing every argument unchanged to the library's static
 * Permissions.check, so callers hold an injected instance instead of calling the static method.
 */
package com.alberio.core.permissions.internal

import android.content.Context
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

class PermissionsCheckerWrapperImpl : PermissionsCheckerWrapper {
    override fun check(
        activity: Context,
        permissions: Array<String>,
        rationale: String,
        options: Permissions.Options,
        handler: PermissionHandler
    ) {
        Permissions.check(
            activity,
            permissions,
            rationale,
            options,
            handler
        )
    }
}
