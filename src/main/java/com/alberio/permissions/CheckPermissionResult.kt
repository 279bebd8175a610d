/*
 * The outcome of a permission check, mapping one to one onto the three dialog results.
 */
package com.alberio.permissions

sealed class CheckPermissionResult {
    object Denied : CheckPermissionResult()
    object DeniedForever : CheckPermissionResult()
    object Granted : CheckPermissionResult()
}
