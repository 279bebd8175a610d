/*
 * Gives the inherited permission-check logic its notification-specific rationale and denial
 * messages and the single permission to check.
 */
package com.alberio.permissions

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import com.alberio.core.android.extensions.ResString
import com.alberio.core.permissions.ReactivePermissionChecker
import com.alberio.shared.R

class CheckPushNotificationPermissionUseCase(
    permissionChecker: ReactivePermissionChecker,
) : CheckPermissionUseCase(permissionChecker) {

    override val rationaleMessage = ResString(R.string.permissions_rationale_message_notifications)
    override val deniedMessage = ResString(R.string.permissions_denied_message_notifications)
    /**
     * POST_NOTIFICATIONS exists only from API 33, so any code reading this list must run on that
     * level or newer.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override val permissionsToCheck = listOf(Manifest.permission.POST_NOTIFICATIONS)
}
