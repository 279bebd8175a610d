/*
 * Lets the user pick a source for a new profile photo and opens that source when permission
 * allows. Invoking it shows the upload-mode dialog, sends the chosen result to a gallery or camera
 * branch, checks the matching permission, and navigates only on Granted. Every other outcome,
 * including a None choice or a denied permission, simply completes, so callers cannot tell a
 * skipped update from a started one.
 */
package com.alberio.profile.photo

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.navigation.Navigator
import com.alberio.navigation.common.PhotoUploadModeSelectionDialogResult
import com.alberio.permissions.CheckCameraPermissionUseCase
import com.alberio.permissions.CheckGalleryPermissionUseCase
import com.alberio.permissions.CheckPermissionResult
import io.reactivex.rxjava3.core.Completable

class UpdateProfileImageUseCase internal constructor(
    private val navigator: Navigator,
    private val checkCameraPermissionsUseCase: CheckCameraPermissionUseCase,
    private val checkGalleryPermissionUseCase: CheckGalleryPermissionUseCase
) {
    /**
     * The camera opens only after the permission Single emits Granted, so no navigation starts
     * before the check has finished.
     */
    private fun checkPermissionsAndOpenCamera(
        navigationAwareComponent: NavigationAwareComponent
    ) = checkCameraPermissionsUseCase(navigationAwareComponent).flatMapCompletable { permissionResult ->
        when (permissionResult) {
            CheckPermissionResult.Granted -> completableNavigation {
                navigator.openCameraForProfilePhoto(navigationAwareComponent)
            }
            CheckPermissionResult.Denied,
            CheckPermissionResult.DeniedForever -> Completable.complete()
        }
    }

    private fun checkPermissionsAndOpenGallery(
        navigationAwareComponent: NavigationAwareComponent
    ) = checkGalleryPermissionUseCase(navigationAwareComponent).flatMapCompletable { permissionResult ->
        when (permissionResult) {
            CheckPermissionResult.Granted -> completableNavigation {
                navigator.openGalleryForProfilePhoto(navigationAwareComponent)
            }
            CheckPermissionResult.Denied, CheckPermissionResult.DeniedForever -> Completable.complete()
        }
    }

    /**
     * None skips both permission checks and completes at once.
     */
    private fun onPhotoUploadMethodSelection(
        navigationAwareComponent: NavigationAwareComponent,
        selectionDialogResult: PhotoUploadModeSelectionDialogResult
    ): Completable {
        return when (selectionDialogResult) {
            PhotoUploadModeSelectionDialogResult.Gallery -> checkPermissionsAndOpenGallery(navigationAwareComponent)
            PhotoUploadModeSelectionDialogResult.Camera -> checkPermissionsAndOpenCamera(navigationAwareComponent)
            PhotoUploadModeSelectionDialogResult.None -> Completable.complete()
        }
    }

    private fun showPhotoUploadMethodSelectionDialog(navigationAwareComponent: NavigationAwareComponent): Completable {
        // The later steps wait on the dialog: a permission check starts only after it emits a
        // choice, and an error from the dialog ends the whole chain.
        return navigator.showPhotoUploadModeSelectionDialog(navigationAwareComponent)
            .flatMapCompletable { onPhotoUploadMethodSelection(navigationAwareComponent, it) }
    }

    operator fun invoke(navigationAwareComponent: NavigationAwareComponent): Completable {
        return showPhotoUploadMethodSelectionDialog(navigationAwareComponent)
    }
}
