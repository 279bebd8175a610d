/*
 * Checks coarse location permission through the shared CheckPermissionUseCase flow. Once the user
 * answers, it notifies LocationRepository.
 */
package com.alberio.permissions

import android.Manifest
import com.alberio.core.android.extensions.ResString
import com.alberio.core.permissions.PermissionCheckDialogResult
import com.alberio.core.permissions.ReactivePermissionChecker
import com.alberio.location.LocationRepository
import com.alberio.shared.R

internal class CheckLocationPermissionUseCase(
    permissionChecker: ReactivePermissionChecker,
    private val locationRepository: LocationRepository
) : CheckPermissionUseCase(permissionChecker) {
    override val rationaleMessage = ResString(R.string.permissions_rationale_message_location)
    override val deniedMessage = ResString(R.string.permissions_denied_message_location)
    override val permissionsToCheck = listOf(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * This runs for every answer: granted, denied or denied forever. The result value is ignored,
     * and only the fact that the user answered is passed on.
     */
    override fun onPermissionAnswered(result: PermissionCheckDialogResult) {
        locationRepository.onLocationPermissionsAnswered()
    }
}
