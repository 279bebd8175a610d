/*
 * Checks camera access through the shared CheckPermissionUseCase flow. It supplies only the camera
 * permission and its camera-specific rationale and denial messages.
 */
package com.alberio.permissions

import android.Manifest
import com.alberio.core.android.extensions.ResString
import com.alberio.core.permissions.ReactivePermissionChecker
import com.alberio.shared.R

internal class CheckCameraPermissionUseCase(permissionChecker: ReactivePermissionChecker) :
    CheckPermissionUseCase(permissionChecker) {
    override val rationaleMessage = ResString(R.string.permissions_rationale_message_camera)
    override val deniedMessage = ResString(R.string.permissions_denied_message_camera)

    /**
     * This single-item list is passed unchanged to the checker on every invoke.
     */
    override val permissionsToCheck = listOf(Manifest.permission.CAMERA)
}
