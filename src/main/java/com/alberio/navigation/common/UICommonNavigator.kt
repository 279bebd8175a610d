/*
 * Declares dialogs that each deliver their result through a Single, and each needs a
 * NavigationAwareComponent to be shown from. Implementers must also meet InvalidAuthNavigator.
 */
package com.alberio.navigation.common

import com.alberio.core.base.NavigationAwareComponent
import io.reactivex.rxjava3.core.Single

interface UICommonNavigator : InvalidAuthNavigator {

    fun showOptionSelectionDialogV2(
        navigationAwareComponent: NavigationAwareComponent,
        params: OptionSelectionDialogParamsV2
    ): Single<OptionSelectionDialogResult>

    fun showPhotoUploadModeSelectionDialog(
        navigationAwareComponent: NavigationAwareComponent
    ): Single<PhotoUploadModeSelectionDialogResult>

    /**
     * Radio dialogs return the same OptionSelectionDialogResult type as
     * showOptionSelectionDialogV2, so callers can handle both results the same way.
     */
    fun showRadioOptionSelectionDialog(
        navigationAwareComponent: NavigationAwareComponent,
        params: RadioOptionSelectionDialogParams
    ): Single<OptionSelectionDialogResult>
}
