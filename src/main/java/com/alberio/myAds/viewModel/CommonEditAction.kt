/*
 * Asks isAdEditAvailableUseCase whether an ad is editable, then either navigates to editing or
 * sends EditAdReadOnly.
 */
package com.alberio.myAds.viewModel

internal suspend fun NewMyAdsFragmentViewModel.runCommonEditAction(
    adId: String,
    newCarAttributesRequired: Boolean
) {
    val (isEditable, errorMsg) = isAdEditAvailableUseCase.execute(adId)

    if (isEditable) {
        navigateToEdit(adId, errorMsg, newCarAttributesRequired)
    } else {
        eventChannel.send(MyAdsEvent.EditAdReadOnly)
    }
}
