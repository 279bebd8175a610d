/*
 * Lists the photo upload dialog outcomes: Gallery, Camera, or None, which names no mode.
 */
package com.alberio.navigation.common

sealed class PhotoUploadModeSelectionDialogResult {
    object Gallery : PhotoUploadModeSelectionDialogResult()
    object Camera : PhotoUploadModeSelectionDialogResult()

    object None : PhotoUploadModeSelectionDialogResult()
}
