/*
 * Opens option bottom sheets through a NavigationAwareComponent and returns the user's choice as
 * an RxJava Single. Each show method wraps the navigation in Single.create, so no dialog opens
 * until the Single is subscribed. The dialog's listeners, attached by buildDialog and its
 * siblings, complete the Single with the picked value or None on dismissal. Photo upload selection
 * reuses the generic dialog with fixed gallery and camera options and maps the result to a photo
 * mode. Invalid-auth navigation is delegated wholesale to the injected InvalidAuthNavigator.
 */
package com.alberio.components.ui.navigation

import com.alberio.components.ui.R
import com.alberio.core.android.extensions.ResString
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.common.InvalidAuthNavigator
import com.alberio.navigation.common.Option
import com.alberio.navigation.common.OptionSelectionDialogParams
import com.alberio.navigation.common.OptionSelectionDialogParamsV2
import com.alberio.navigation.common.OptionSelectionDialogResult
import com.alberio.navigation.common.PhotoUploadModeSelectionDialogResult
import com.alberio.navigation.common.RadioOptionSelectionDialogParams
import com.alberio.navigation.common.UICommonNavigator
import io.reactivex.rxjava3.core.Single

class UICommonNavigatorImpl(
    private val invalidAuthNavigator: InvalidAuthNavigator
) : UICommonNavigator, InvalidAuthNavigator by invalidAuthNavigator {

    /**
     * Built fresh on every call; the option ids are the constants later matched when mapping the
     * result.
     */
    private fun photoUploadOptions(): OptionSelectionDialogParams = OptionSelectionDialogParams(
        listOf(
            Option(
                GALLERY_DIALOG_OPTION,
                ResString(R.string.common_photo_upload_mode_gallery),
                null
            ),
            Option(
                CAMERA_DIALOG_OPTION,
                ResString(R.string.common_photo_upload_mode_camera),
                null
            )
        )
    )

    fun showOptionSelectionDialog(
        navigationAwareComponent: NavigationAwareComponent,
        params: OptionSelectionDialogParams
    ): Single<OptionSelectionDialogResult> {
        // Navigation runs once per subscription, so subscribing twice opens two dialogs, each
        // completing its own emitter.
        return Single.create { emitter ->
            navigationAwareComponent.navigateTo(buildDialog(params, emitter))
        }
    }

    override fun showOptionSelectionDialogV2(
        navigationAwareComponent: NavigationAwareComponent,
        params: OptionSelectionDialogParamsV2
    ): Single<OptionSelectionDialogResult> {
        return Single.create { emitter ->
            navigationAwareComponent.navigateTo(buildDialogV2(params, emitter))
        }
    }

    override fun showRadioOptionSelectionDialog(
        navigationAwareComponent: NavigationAwareComponent,
        params: RadioOptionSelectionDialogParams
    ): Single<OptionSelectionDialogResult> {
        return Single.create { emitter ->
            navigationAwareComponent.navigateTo(buildToggleDialog(params, emitter))
        }
    }

    override fun showPhotoUploadModeSelectionDialog(
        navigationAwareComponent: NavigationAwareComponent
    ): Single<PhotoUploadModeSelectionDialogResult> {
        return showOptionSelectionDialog(navigationAwareComponent, photoUploadOptions())
            .map { result ->
                when (result) {
                    is OptionSelectionDialogResult.Some -> when (result.selectedValue) {
                        // Any selected value other than CAMERA_DIALOG_OPTION,
                        // GALLERY_DIALOG_OPTION included, falls through to Gallery.
                        CAMERA_DIALOG_OPTION -> PhotoUploadModeSelectionDialogResult.Camera
                        else -> PhotoUploadModeSelectionDialogResult.Gallery
                    }
                    // Closing the sheet without a choice becomes None, never an error.
                    OptionSelectionDialogResult.None -> PhotoUploadModeSelectionDialogResult.None
                }
            }
    }
}
