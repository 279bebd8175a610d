/*
 * Closed set of permission check outcomes, so when expressions over it can be exhaustive.
 */
package com.alberio.core.permissions

sealed class PermissionCheckDialogResult {
    object Granted : PermissionCheckDialogResult()
    object Denied : PermissionCheckDialogResult()
    object DeniedForever : PermissionCheckDialogResult()
}
