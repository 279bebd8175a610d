/*
 * Screen for adding, deleting and reordering an ad's photos before the ad is published or edited.
 * It acts as the view for AdPhotosManagerPresenter: user actions are passed to the presenter, and
 * the presenter calls back to show dialogs, draw the photo list and toggle the empty state. In
 * onCreate the intent extras are handed to the presenter, but only after the layout, listeners and
 * recycler are set up. Photos can arrive three ways: the legacy gallery picker through
 * onActivityResult, the document picker, or the camera through result launchers. Each path ends
 * with a list of AddedPhotoViewModel sent to the presenter. The lazily built adapter owns the
 * displayed list; drag-and-drop changes it in place and then reports the new order.
 */
package com.alberio.adphotos.ui.activity

import android.Manifest
import android.Manifest.permission.ACCESS_MEDIA_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Vibrator
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.ad.AdMode
import com.alberio.ad.AdMode.CREATE
import com.alberio.adphotos.R
import com.alberio.adphotos.logic.AdPhotosManagerPresenter
import com.alberio.adphotos.ui.GridSpacingItemDecoration
import com.alberio.adphotos.ui.adapter.DraggingItem
import com.alberio.adphotos.ui.adapter.PhotosListAdapter
import com.alberio.adphotos.ui.dialogs.AdPhotosBlockingError
import com.alberio.adphotos.ui.dialogs.AdPublishedDialog
import com.alberio.adphotos.ui.dialogs.ErrorDeletingPhotoDialog
import com.alberio.adphotos.ui.dialogs.NoPhotosAddedWarningDialog
import com.alberio.adphotos.ui.dialogs.PhotosPermissionReminderDialog
import com.alberio.adphotos.ui.presenter.AdPhotosManagerView
import com.alberio.adphotos.ui.viewmodel.AdPhotoListItemViewModel
import com.alberio.adphotos.ui.viewmodel.AddedPhotoViewModel
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.dialogs.FullScreenProgress
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.get
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onClick
import com.alberio.core.android.extensions.requestPermanentPermissions
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.stringExtraNullable
import com.alberio.core.android.extensions.toDp
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.kotlin.doNothing
import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.ui.display.SnackbarErrorDisplayer
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.experiments.featureFlags.DisablePhotoUploadingFixFeatureFlag
import com.alberio.navigation.Navigator
import com.alberio.navigation.common.PhotoUploadModeSelectionDialogResult
import com.oblera.ui.gallerypicker.GalleryPickerActivity
import com.oblera.ui.gallerypicker.bucket.entity.BucketsResource
import com.oblera.ui.gallerypicker.bucket.usecase.DoGetBucketsPage
import com.oblera.ui.gallerypicker.models.Bucket
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Collections
import org.koin.android.ext.android.inject
import timber.log.Timber

class AdPhotosManagerActivity :
    PresenterDrivenActivity<AdPhotosManagerView>(),
    AdPhotosManagerView,
    PhotosListAdapter.PhotosListAdapterListener {

    val toolbar by bindView<Toolbar>(R.id.toolbar)
    val recyclerImages by bindView<RecyclerView>(R.id.recycler_images)
    val adPublishedText by bindView<TextView>(R.id.ad_published_text)
    val adPhotosEmptyCase by bindView<GenericEmptyCaseView>(R.id.ad_photos_empty_case)
    val containerImages by bindView<ViewGroup>(R.id.container_images)
    val addPhotosButton by bindView<MainButton>(R.id.addPhotosButton)
    val publishButton by bindView<MainButton>(R.id.publishButton)
    val publishWithoutPhotosButton by bindView<MainButton>(R.id.publishWithoutPhotosButton)
    val dragAndDropTooltip by bindView<View>(R.id.dragAndDropTooltip)
    val closeTooltip by bindView<View>(R.id.closeTooltip)

    private val errorDispatcher by inject<ErrorDispatcher>()
    val navigator by inject<Navigator>()
    val disablePhotoUploadingFixFeatureFlag by inject<DisablePhotoUploadingFixFeatureFlag>()

    val profilePhotoTempFileProvider by inject<AdPhotoUploadUriProvider>()

    /**
     * Kept as a String because onCreate converts it with toInt(), so an id that is not numeric
     * throws NumberFormatException there.
     */
    val adId: String by stringExtra(AD_ID_KEY)
    val adMode: AdMode by serializableExtra(AD_MODE_KEY, AdMode::class.java)
    val server: String? by stringExtraNullable(SERVER_KEY)
    val key: String? by stringExtraNullable(KEY_KEY)

    /**
     * Null until the adapter getter first runs, which setupRecycler does in onCreate; drawPhotos,
     * the drag callbacks and noPhotosSelected use !! and depend on that having happened.
     */
    private var adapterInstance: PhotosListAdapter? = null

    val doGetBucketsPage by inject<DoGetBucketsPage>()

    /**
     * Non-null only while a progress dialog is showing, which lets showLoading avoid stacking a
     * second dialog.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Each returned document URI gets permanent permissions before it is wrapped. A cancelled
     * picker returns an empty list, which still reaches the presenter as an empty selection.
     */
    private val openMultipleDocumentResultLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            uris.forEach { it.requestPermanentPermissions(this) }
            presenter.onSelectedImagesFromGallery(getAddedPhotoViewModels(uris))
        }

    /**
     * The camera writes into the URI made by createTempFileUri in launchNewPicker, and the result
     * is read back through getLastTempFileUri. No other temp file may be created between those two
     * calls. When the capture is not saved, nothing is added.
     */
    private val openCameraResultLauncher = registerForActivityResult(TakePhoto) { fileSaved ->
        if (fileSaved) {
            val addedPhotoViewModel = AddedPhotoViewModel(profilePhotoTempFileProvider.getLastTempFileUri())
            presenter.onPhotosAdded(listOf(addedPhotoViewModel))
        }
    }

    /**
     * Builds the adapter on first access and registers this activity as its listener once; later
     * reads return the same instance.
     */
    val adapter: PhotosListAdapter
        get() {
            if (adapterInstance == null) {
                adapterInstance = PhotosListAdapter().apply { addListener(this@AdPhotosManagerActivity) }
            }
            return adapterInstance!!
        }

    val presenter by inject<AdPhotosManagerPresenter>()

    override fun providePresenter(): AdPhotosManagerPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_photos_manager)
        // Listeners and the recycler need the views from setContentView, so they must come after
        // it. The presenter receives its inputs last, once the views and adapter exist for its
        // callbacks.
        setListeners()
        setupRecycler()
        setupDirectoryForPhotos()
        setupUi(adMode)
        setupToolbar()
        presenter.apply {
            setKey(key)
            setServer(server)
            setAdId(adId.toInt())
            setAdMode(adMode)
        }
    }

    /**
     * The toolbar's up arrow closes the screen instead of navigating up a parent hierarchy.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    fun onClickPickPhotos() = presenter.onAddPhotosClicked()

    override fun provideUi(): AdPhotosManagerView {
        return this
    }

    override fun showBlockingError() {
        AdPhotosBlockingError.show(this) {
            presenter.onExitConfirmation()
        }
    }

    /**
     * Offers two ways out when no photos were added: open the picker flow again, or confirm the
     * exit.
     */
    override fun showNoPhotosSelectedWarning(adId: Int) {
        NoPhotosAddedWarningDialog.show(
            this,
            { presenter.onAddPhotosClicked() },
            { presenter.onExitConfirmation() }
        )
    }

    override fun showError(throwable: Throwable) = errorDispatcher.dispatchError(throwable, this)

    override fun showOrderingPhotosError() {
        SnackbarErrorDisplayer.show(this, R.string.error_ordering_photos)
    }

    override fun updateTitle(textValue: TextValue) {
        supportActionBar?.let { actionBar ->
            actionBar.title = textValue.get(this)
        }
    }

    /**
     * No menu resource is inflated, so the toolbar shows only the home arrow handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true

    override fun showAdPublishedForAnonUser() {
        AdPublishedDialog.show(this) { presenter.onAdPublishedInfoDialogAccepted() }
    }

    override fun showAdPublishedForLoggedUser() {
        Toast.makeText(this, R.string.toast_message_ad_published, Toast.LENGTH_LONG).show()
    }

    /**
     * For example, with 7 current photos the picker opens with room for 2 more; with 9 or more the
     * limit message is shown instead.
     */
    override fun showPhotosPicker(currentPhotosCount: Int) {
        if (currentPhotosCount < MAX_PHOTOS) {
            launchPhotosPicker(currentPhotosCount)
        } else {
            showPhotosUploadLimitError()
        }
    }

    override fun onMorePhotosClicked() = presenter.onAddPhotosClicked()

    /**
     * The whole list shown by the adapter is replaced by the presenter's list.
     */
    override fun drawPhotos(photos: List<AdPhotoListItemViewModel>) {
        adapterInstance!!.setPhotos(photos)
    }

    override fun onClickDeleteImage(position: Int) {
        presenter.onDeleteImage(position)
    }

    override fun hideEmptyState() {
        // Switches to the list layout: the recycler and publish button appear, and the empty-case
        // views and their buttons are hidden.
        adPublishedText.hide()
        adPhotosEmptyCase.hide()
        recyclerImages.show()
        addPhotosButton.hide()
        publishWithoutPhotosButton.hide()
        publishButton.show()
        containerImages.invalidate()
    }

    override fun showEmptyState() {
        recyclerImages.hide()
        // The published notice shows only in CREATE mode, matching setupUi.
        adPublishedText.isVisible = adMode == CREATE
        adPhotosEmptyCase.show()
        addPhotosButton.show()
        publishWithoutPhotosButton.show()
        publishButton.hide()
        containerImages.invalidate()
    }

    /**
     * Only holders that implement DraggingItem can be picked up, and they move in all four
     * directions. Swipe flags are 0, so onSwiped is never triggered. The adapter list is changed
     * on each step, but the presenter learns the order only when the gesture ends.
     */
    override fun enableDragAndDrop() {
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) = if (viewHolder is DraggingItem) {
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
                    0
                )
            } else {
                makeMovementFlags(0, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false keeps items that are not draggable in place while a drag passes
                // over them.
                if (target !is DraggingItem) return false

                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                // A move onto the same position is refused, so no swaps or notifications happen.
                if (fromPosition == toPosition) return false

                handleOnPhotoMoved(fromPosition, toPosition)

                return true
            }

            @SuppressLint("MissingPermission")
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // When a drag starts, the device vibrates for DELAY_MILLIS (150 ms) and the holder
                // switches to its dragging look.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(DELAY_MILLIS)
                    (viewHolder as? DraggingItem)?.showDraggingState(true)
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun canDropOver(
                recyclerView: RecyclerView,
                current: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return target is DraggingItem
            }

            // Runs whenever a gesture ends, including a pick-up with no movement. The presenter
            // therefore gets the current order even when it has not changed.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                (viewHolder as? DraggingItem)?.showDraggingState(false)
                presenter.onReorderPhotos(adapterInstance!!.photos)
            }
        })
        itemTouchHelper.attachToRecyclerView(recyclerImages)
    }

    override fun showErrorUploadingPhotos() =
        SnackbarErrorDisplayer.show(this, R.string.error_uploading_photos)

    override fun showErrorUploadingSomePhotos() =
        SnackbarErrorDisplayer.show(this, R.string.error_uploading_some_photos)

    override fun showErrorDeletingPhoto() =
        ErrorDeletingPhotoDialog.show(this)

    override fun showPhotosUploadLimitError() {
        SnackbarMessageDisplayer().showMessage(this, R.string.dialog_message_photo_upload_reached)
    }

    override fun showReorderInfo() {
        // The tooltip is shown and hidden by changing its height between WRAP_CONTENT and 0, not
        // its visibility, so requestLayout is needed for the change to take effect.
        dragAndDropTooltip.layoutParams.height = WRAP_CONTENT
        dragAndDropTooltip.requestLayout()
    }

    override fun hideReorderInfo() {
        dragAndDropTooltip.layoutParams.height = 0
        dragAndDropTooltip.requestLayout()
    }

    fun setupRecycler() {
        recyclerImages.apply {
            addItemDecoration(GridSpacingItemDecoration(2, 24.toDp(this@AdPhotosManagerActivity), true))
            itemAnimator = DefaultItemAnimator()
            adapter = this@AdPhotosManagerActivity.adapter
        }
    }

    /**
     * The bucket query blocks, so it runs on the io scheduler and its result is delivered on the
     * main executor. If no buckets are found, the event is logged and the feature flag picks the
     * picker: the legacy one when enabled, the mode dialog otherwise. If buckets exist, the legacy
     * picker always opens. getBuckets turns errors into an empty list, so a failed query also
     * counts as having no buckets.
     */
    fun launchPhotosPicker(currentPhotosCount: Int) {
        Single.fromCallable { hasNoBuckets() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
            .subscribeBy(onSuccess = { noBuckets ->
                if (noBuckets) {
                    Timber.e(NoBucketsFoundError)
                    if (disablePhotoUploadingFixFeatureFlag.isEnabled()) {
                        launchLegacyPicker(currentPhotosCount)
                    } else {
                        launchNewPicker()
                    }
                } else {
                    launchLegacyPicker(currentPhotosCount)
                }
            })
            .disposeOnDestroy(this)
    }

    fun launchLegacyPicker(currentPhotosCount: Int) {
        val intent = Intent(this, GalleryPickerActivity::class.java)
        // The picker's limit is the space left, for example 9 - 4 = 5.
        val availableQuota = MAX_PHOTOS - currentPhotosCount
        intent.putExtra("IMAGES_LIMIT", availableQuota)
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    /**
     * The mode dialog's result picks the source. Gallery opens the document picker filtered to any
     * image type, Camera first creates the temp file URI the camera writes into, and None leaves
     * the screen unchanged.
     */
    fun launchNewPicker() {
        navigator.showPhotoUploadModeSelectionDialog(this)
            .subscribeBy(onSuccess = { resultCode ->
                when (resultCode) {
                    PhotoUploadModeSelectionDialogResult.Gallery -> {
                        openMultipleDocumentResultLauncher.launch(arrayOf("image/*"))
                    }

                    PhotoUploadModeSelectionDialogResult.Camera -> {
                        val uri = profilePhotoTempFileProvider.createTempFileUri()
                        openCameraResultLauncher.launch(uri)
                    }

                    PhotoUploadModeSelectionDialogResult.None -> {
                        doNothing()
                    }
                }
            })
            .disposeOnDestroy(this)
    }

    /**
     * Each URI becomes its string form inside an AddedPhotoViewModel, keeping the input order.
     */
    fun getAddedPhotoViewModels(uriList: List<Uri>): List<AddedPhotoViewModel> = uriList
        .map { it.toString() }
        .mapTo(ArrayList<AddedPhotoViewModel>()) { AddedPhotoViewModel(it) }

    /**
     * Only a successful result from the legacy picker is handled. Null entries are dropped, and a
     * missing IMAGE_URIS extra sends an empty list to the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            val uriList = data?.getParcelableArrayListExtra<Uri>("IMAGE_URIS")?.filterNotNull()
                ?: listOf()
            presenter.onPhotosAdded(getAddedPhotoViewModels(uriList))
        }
    }

    fun setupDirectoryForPhotos() {
        // Creates a folder named after the app inside the app-specific pictures directory, only if
        // it is not already there.
        val sharedPictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val photoDirectory = File(sharedPictures, getString(R.string.app_name))
        if (!photoDirectory.exists()) photoDirectory.mkdirs()
    }

    /**
     * In CREATE mode the buttons read as publish actions; in any other mode both read as edit.
     */
    fun setupUi(adMode: AdMode) {
        adPublishedText.isVisible = adMode == CREATE
        publishWithoutPhotosButton.setText(
            if (adMode == CREATE) R.string.button_publish_without_photos else R.string.button_edit
        )
        publishButton.setText(if (adMode == CREATE) R.string.button_publish else R.string.button_edit)
    }

    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun setListeners() {
        addPhotosButton.onClick { onClickPickPhotos() }
        // Publishing with or without photos goes through the same presenter call; only which
        // button is visible differs.
        publishButton.onClick { presenter.onFinishTransaction() }
        publishWithoutPhotosButton.onClick { presenter.onFinishTransaction() }
        closeTooltip.onClick { presenter.onReorderInfoTooltipCloseClicked() }
    }

    /**
     * Moves one item by swapping neighbours step by step, so the items in between shift by one
     * place. For example, moving 1 to 3 swaps (1,2) then (2,3): the item from 1 ends at 3, and the
     * items from 2 and 3 move to 1 and 2. Moving 3 to 0 swaps (3,2), (2,1), (1,0).
     */
    fun handleOnPhotoMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapterInstance!!.photos, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapterInstance!!.photos, i, i - 1)
            }
        }
        adapterInstance!!.notifyItemMoved(fromPosition, toPosition)
        // The first two cells are redrawn whenever the first photo changes
        if (fromPosition == 0 || toPosition == 0) {
            adapterInstance!!.notifyItemChanged(0)
            adapterInstance!!.notifyItemChanged(1)
        }
    }

    /**
     * An empty grant array means the request was interrupted, so it goes to the superclass. The
     * request code is not checked, so any non-empty result counts as a reply to
     * requestRequiredPermissions, and a single denial is enough to report denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResult: IntArray
    ) {
        if (grantResult.isNotEmpty()) {
            if (allPermissionGranted(*grantResult)) {
                presenter.onPermissionsGranted()
            } else {
                presenter.onPermissionsDenied()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResult)
        }
    }

    /**
     * Returns false at the first status that is not PERMISSION_GRANTED. With no statuses it
     * returns true.
     */
    fun allPermissionGranted(vararg permissionStatus: Int): Boolean {
        permissionStatus.forEach { permission ->
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    @TargetApi(23)
    override fun showWontAttachPhotosWithoutPermissionsInformation() =
        PhotosPermissionReminderDialog.show(this) {
            navigateToPermissionsSettingsScreen()
        }

    fun navigateToPermissionsSettingsScreen() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Reads the adapter's count, so it reflects the list after any local drag changes.
     */
    override fun noPhotosSelected() = adapterInstance!!.itemCount == 0

    /**
     * From Android Q on, only media location and camera are checked; on older versions, storage
     * read/write and camera. These sets match requiredPermissions.
     */
    override fun permissionsAreGranted() = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        allPermissionGranted(
            checkPermissionStatus(ACCESS_MEDIA_LOCATION),
            checkPermissionStatus(CAMERA)
        )
    } else {
        allPermissionGranted(
            checkPermissionStatus(READ_EXTERNAL_STORAGE),
            checkPermissionStatus(WRITE_EXTERNAL_STORAGE),
            checkPermissionStatus(CAMERA)
        )
    }

    /**
     * The reply arrives in onRequestPermissionsResult.
     */
    override fun requestRequiredPermissions() =
        ActivityCompat.requestPermissions(this, requiredPermissions(), REQUEST_PERMISSIONS)

    fun hasNoBuckets() = getBuckets().isEmpty()

    /**
     * Calls execute and blocks until it completes, so it must not run on the main thread;
     * launchPhotosPicker runs it on io. Any failure, including a result that is not a
     * BucketsResource, gives an empty list.
     */
    fun getBuckets(): List<Bucket> = try {
        (doGetBucketsPage.execute("", 10).blockingGet() as BucketsResource).buckets
    } catch (e: Throwable) {
        emptyList()
    }

    fun requiredPermissions() =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

    override fun showLoading() {
        // Repeated calls reuse the dialog already showing rather than opening another.
        if (loadingDialog == null) loadingDialog = FullScreenProgress.show(this)
    }

    override fun hideLoading() {
        // The field is cleared after dismissing, so the next showLoading creates a new dialog.
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    override fun showadModifiedSuccess() {
        Toast.makeText(this, R.string.toast_message_ad_modified, Toast.LENGTH_LONG).show()
    }

    fun checkPermissionStatus(permission: String) = ContextCompat.checkSelfPermission(this, permission)

    companion object {
        // Extra keys shared by getIntent and the property delegates that read the extras back.
        private const val AD_ID_KEY = "com.alberio.milanunciosandroid.adphotos.ui.activity.adIdStarterKey"
        private const val AD_MODE_KEY = "com.alberio.milanunciosandroid.adphotos.ui.activity.adModeStarterKey"
        private const val SERVER_KEY = "com.alberio.milanunciosandroid.adphotos.ui.activity.serverStarterKey"
        private const val KEY_KEY = "com.alberio.milanunciosandroid.adphotos.ui.activity.keyStarterKey"
        // Request codes that tell the legacy picker result apart from the permission request.
        private const val REQUEST_PICK_IMAGE = 2
        private const val REQUEST_PERMISSIONS = 3
        private const val DELAY_MILLIS = 150L
        // Most photos an ad may hold; it limits both whether the picker opens and the legacy
        // picker's quota.
        private const val MAX_PHOTOS = 9

        // Builds the starting intent for this screen. adId must be a numeric string because
        // onCreate parses it; server and key may be null.
        fun getIntent(
            context: Context,
            adId: String,
            adMode: AdMode,
            server: String?,
            key: String?
        ) = Intent(context, AdPhotosManagerActivity::class.java)
            .apply {
                putExtra(AD_ID_KEY, adId)
                putExtra(AD_MODE_KEY, adMode)
                putExtra(SERVER_KEY, server)
                putExtra(KEY_KEY, key)
            }
    }
}
