/*
 * Checks gallery access through the shared CheckPermissionUseCase flow. The storage permissions it
 * asks for depend on the API level that SdkProvider reports.
 */
package com.alberio.permissions

import android.Manifest
import android.os.Build
import com.alberio.core.android.extensions.ResString
import com.alberio.core.permissions.ReactivePermissionChecker
import com.alberio.shared.R

internal class CheckGalleryPermissionUseCase(
    permissionChecker: ReactivePermissionChecker,
    private val sdkProvider: SdkProvider
) : CheckPermissionUseCase(permissionChecker) {
    override val rationaleMessage = ResString(R.string.permissions_rationale_message_gallery)
    override val deniedMessage = ResString(R.string.permissions_denied_message_gallery)

    /**
     * This is a getter, not a stored value, so the list is recomputed on each access and follows
     * whatever SdkProvider returns; a fake provider can drive each branch.
     */
    override val permissionsToCheck: List<String>
        get() =
            if (sdkProvider.sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 no permission is listed, so the checker receives an empty list.
                emptyList()
            } else
                if (sdkProvider.sdkInt >= Build.VERSION_CODES.Q) {
                    // API 29 to 32 ask for read access only; below that, for example on API 28,
                    // both read and write are requested.
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
}
