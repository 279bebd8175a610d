package com.alberio.adphotos.ui.presenter

import com.alberio.adphotos.ui.viewmodel.AdPhotoListItemViewModel
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.base.BaseUi

/**
 * The photo manager screen as its presenter drives it: the ad's photos, the picker, the permissions and the outcome
 * of each upload, order and delete.
 */
interface AdPhotosManagerView : BaseUi {
    fun showBlockingError()
    fun showNoPhotosSelectedWarning(adId: Int)
    fun showOrderingPhotosError()
    fun updateTitle(textValue: TextValue)
    fun showAdPublishedForAnonUser()
    fun showAdPublishedForLoggedUser()
    fun showadModifiedSuccess()
    fun showPhotosPicker(currentPhotosCount: Int)
    fun drawPhotos(photos: List<AdPhotoListItemViewModel>)
    fun hideEmptyState()
    fun showEmptyState()
    fun enableDragAndDrop()
    fun showErrorUploadingPhotos()
    fun showErrorUploadingSomePhotos()
    fun showErrorDeletingPhoto()
    fun showPhotosUploadLimitError()
    fun showReorderInfo()
    fun hideReorderInfo()
    fun showWontAttachPhotosWithoutPermissionsInformation()
    fun noPhotosSelected(): Boolean
    fun permissionsAreGranted(): Boolean
    fun requestRequiredPermissions()
}
