package com.alberio.adphotos.logic

import android.content.ContentResolver
import android.net.Uri
import com.alberio.ad.AdMode
import com.alberio.adphotos.R
import com.alberio.adphotos.ui.presenter.AdPhotosManagerView
import com.alberio.adphotos.ui.viewmodel.AdPhotoListItemViewModel
import com.alberio.adphotos.ui.viewmodel.AdPhotoVM
import com.alberio.adphotos.ui.viewmodel.AddedPhotoViewModel
import com.alberio.core.android.extensions.ResString
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.session.SessionRepository
import com.alberio.milanunciosandroid.adphotos.datasource.PhotosApiDatasourceFactory
import com.alberio.milanunciosandroid.adphotos.upload.ImageUploadParameters
import com.alberio.navigation.Navigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The photo manager of one ad: loads its photos from the server, uploads the ones the user adds (each to a free
 * photo number, 1 to [MAX_PHOTOS]), deletes one, sends the order the user drags them into, and ends the publish or
 * edit flow.
 */
class AdPhotosManagerPresenter(
    private val photosApiDatasourceFactory: PhotosApiDatasourceFactory,
    private val sessionRepository: SessionRepository,
    private val navigator: Navigator,
    private val contentResolver: ContentResolver
) : BasePresenter<AdPhotosManagerView>() {

    private var adId = 0
    private var key: String? = null
    private var server: String? = null
    private var adMode = AdMode.CREATE
    private var photos: List<AdPhotoVM> = emptyList()
    private var reorderInfoClosed = false

    private val datasource get() = photosApiDatasourceFactory.getPhotosApiDatasource()

    fun setAdId(adId: Int) {
        this.adId = adId
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun setServer(server: String?) {
        this.server = server
    }

    fun setAdMode(adMode: AdMode) {
        this.adMode = adMode
    }

    override fun onAttach() {
        view.updateTitle(ResString(R.string.label_ad_photos_default_title))
        view.enableDragAndDrop()
        loadPhotos()
    }

    private fun loadPhotos() {
        view.showLoading()
        datasource.getAdPhotos(adId)
            .applySchedulers()
            .subscribeBy(
                onNext = { adPhotos ->
                    if (key == null) key = adPhotos.key
                    if (server == null) server = adPhotos.server
                    view.hideLoading()
                    showPhotos(AdPhotosManagerPresenterHelper.mapToPhotoViewModels(adPhotos))
                },
                onError = {
                    view.hideLoading()
                    view.showBlockingError()
                }
            ).disposeOnDestroy()
    }

    private fun showPhotos(newPhotos: List<AdPhotoVM>) {
        PhotosUploadDebugger.logUpdatedPhotos(newPhotos, photos)
        photos = newPhotos
        val items = photos.mapIndexed { index, photo ->
            AdPhotoListItemViewModel.Photo(photo.id, index == 0, photo.remoteUrl, photo.localUri)
        }
        view.drawPhotos(if (items.size in 1 until MAX_PHOTOS) items + AdPhotoListItemViewModel.AddMorePhotos else items)
        PhotosUploadDebugger.logLoadedFromServer(items)
        if (photos.isEmpty()) view.showEmptyState() else view.hideEmptyState()
        if (photos.size > 1 && !reorderInfoClosed) view.showReorderInfo() else view.hideReorderInfo()
    }

    fun onAddPhotosClicked() {
        if (view.permissionsAreGranted()) view.showPhotosPicker(photos.size) else view.requestRequiredPermissions()
    }

    fun onPermissionsGranted() = view.showPhotosPicker(photos.size)

    fun onPermissionsDenied() = view.showWontAttachPhotosWithoutPermissionsInformation()

    fun onSelectedImagesFromGallery(addedPhotos: List<AddedPhotoViewModel>) = onPhotosAdded(addedPhotos)

    /** Each added photo goes to the lowest photo number the ad has free; those past [MAX_PHOTOS] are not sent. */
    fun onPhotosAdded(addedPhotos: List<AddedPhotoViewModel>) {
        if (addedPhotos.isEmpty()) return
        val freeNumbers = (1..MAX_PHOTOS).filter { number -> photos.none { it.id == number } }
        if (addedPhotos.size > freeNumbers.size) view.showPhotosUploadLimitError()
        val uploads = addedPhotos.zip(freeNumbers)
        PhotosUploadDebugger.logUploadPhotos(uploads.map { it.first })
        view.showLoading()
        Observable.fromIterable(uploads)
            .concatMapSingle { (photo, number) ->
                val parameters = ImageUploadParameters(adId, key, server, number, photo.path)
                datasource.uploadPhoto(parameters, readBytes(photo.path)).toSingleDefault(true).onErrorReturnItem(false)
            }
            .toList()
            .applySchedulers()
            .subscribeBy { results ->
                view.hideLoading()
                when (results.count { !it }) {
                    0 -> Unit
                    results.size -> view.showErrorUploadingPhotos()
                    else -> view.showErrorUploadingSomePhotos()
                }
                loadPhotos()
            }.disposeOnDestroy()
    }

    private fun readBytes(path: String): ByteArray =
        contentResolver.openInputStream(Uri.parse(path))!!.use { it.readBytes() }

    fun onDeleteImage(position: Int) {
        val photo = photos.getOrNull(position) ?: return
        PhotosUploadDebugger.logOnDeleteImage(photo.id)
        view.showLoading()
        datasource.deletePhoto(adId, photo.id, key)
            .applySchedulers()
            .subscribeBy(
                onComplete = { loadPhotos() },
                onError = {
                    view.hideLoading()
                    view.showErrorDeletingPhoto()
                }
            ).disposeOnDestroy()
    }

    /** Sends the photos' numbers in the order the user left them; on failure the server's order is shown again. */
    fun onReorderPhotos(items: List<AdPhotoListItemViewModel>) {
        val ordered = items.filterIsInstance<AdPhotoListItemViewModel.Photo>()
            .mapNotNull { item -> photos.firstOrNull { it.id == item.id } }
        if (ordered.map { it.id } == photos.map { it.id }) return
        PhotosUploadDebugger.logReordered(ordered)
        datasource.reorderPhotos(adId, ordered.joinToString(",") { it.id.toString() })
            .applySchedulers()
            .subscribeBy(
                onComplete = { loadPhotos() },
                onError = {
                    view.showOrderingPhotosError()
                    loadPhotos()
                }
            ).disposeOnDestroy()
    }

    fun onReorderInfoTooltipCloseClicked() {
        reorderInfoClosed = true
        view.hideReorderInfo()
    }

    /** Publishing with no photo asks first; otherwise the ad is done: published (CREATE) or modified (EDIT). */
    fun onFinishTransaction() {
        if (adMode == AdMode.CREATE && view.noPhotosSelected()) {
            view.showNoPhotosSelectedWarning(adId)
        } else {
            onExitConfirmation()
        }
    }

    fun onExitConfirmation() {
        when {
            adMode == AdMode.EDIT -> {
                view.showadModifiedSuccess()
                view.provideActivity().finish()
            }
            sessionRepository.isUserLogged() -> {
                view.showAdPublishedForLoggedUser()
                navigator.navigateToMyAds(view, clearNavigation = true)
            }
            else -> view.showAdPublishedForAnonUser()
        }
    }

    fun onAdPublishedInfoDialogAccepted() {
        view.provideActivity().finish()
    }

    private companion object {
        const val MAX_PHOTOS = 9
    }
}
