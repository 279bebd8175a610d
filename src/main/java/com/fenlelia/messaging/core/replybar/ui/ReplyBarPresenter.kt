package com.fenlelia.messaging.core.replybar.ui

import android.os.Bundle
import android.view.View
import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.common.data.PermissionResolver
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ReplyBarActionClickedEvent
import com.fenlelia.messaging.core.common.data.usecase.GetConfiguration
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.replybar.data.usecase.ListAttachmentMapper
import com.fenlelia.messaging.core.replybar.data.usecase.PersistHighlightWhenClosed
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

@Mockable
open class ReplyBarPresenter(
    coroutineContext: CoroutineContext,
    private val configuration: GetConfiguration,
    private val isActiveSendMessageAttachments: Boolean,
    private val listAttachmentMapper: ListAttachmentMapper,
    private val permissionResolver: PermissionResolver,
    private val filteredProviders: MutableList<AttachmentProvider>,
    private val trackerManager: TrackerManager,
    private val persistHighlightWhenClosed: PersistHighlightWhenClosed,
    private val highlightViewDataSource: HighlightViewDataSource,
    private val ui: Ui,
) : CoroutineScopePresenter(
    coroutineContext
) {

    private val attachmentTypes: MutableList<Int> = mutableListOf()

    override fun initialize(savedState: Bundle?) {
        initializeProviders()
    }

    private fun initializeProviders() {
        // When attachments are switched off, no configuration is fetched and providers and icons
        // are left unchanged.
        if (isActiveSendMessageAttachments) {
            launch {
                val configuration = configuration.execute()
                configuration
                    .map { configuration ->
                        listAttachmentMapper
                            .map(configuration)
                    }
                    .onSuccess {
                        // Providers are replaced, not merged, so a repeated initialize cannot
                        // duplicate entries from the previous configuration.
                        filteredProviders.clear()
                        if (it.isNotEmpty()) {
                            filteredProviders.addAll(it)
                        }
                        // attachmentTypes is rebuilt from the current providers, so types missing
                        // from a newer configuration are no longer enabled.
                        attachmentTypes.clear()
                        attachmentTypes.addAll(filteredProviders.map { it.type })
                        // Icons are toggled only after a successful configuration load; on failure
                        // the UI keeps its current state.
                        verifyAttachmentProviders()
                    }.onFailure { failure ->
                        Timber.tag("MESSAGING_TAG")
                            .e(
                                failure,
                                " initializeProviders: fail the call to get the configuration"
                            )
                    }
            }
        }
    }

    private fun trackReplyBarActionClicked(attachmentType: Int) {
        // Attachment types: 0 pictures, 1 documents, 2 location, 3 camera
        val source = when (attachmentType) {
            0 -> 2
            1 -> 1
            2 -> 0
            3 -> 3
            else -> -1
        }
        trackerManager.trackEvent(
            ReplyBarActionClickedEvent(
                from = 6,
                actionItem = source
            )
        )
    }

    fun onLocationPermissionsNotGranted(requestCode: Int) {
        // Only location providers are opened without granted permissions; other attachment types
        // for the same request code are skipped.
        filteredProviders
            .filter { it.requestCode == requestCode && it.type == 2 }
            .forEach { ui.openIntentActivity(it) }
    }

    fun onAllPermissionsGranted(requestCode: Int) {
        // Every provider sharing the request code is opened, so duplicated codes open several
        // activities.
        filteredProviders.filter { it.requestCode == requestCode }.forEach {
            ui.openIntentActivity(it)
        }
    }

    private fun verifyAttachmentProviders() {
        // Type codes follow the mapping above: 0 pictures, 1 documents, 2 location, 3 camera.
        ui.serverEnablePicturesIcon(isEnablePictures = attachmentTypes.contains(0))
        ui.serverEnableDocumentsIcon(isEnableDocuments = attachmentTypes.contains(1))
        ui.serverEnableCameraIcon(isEnableCamera = attachmentTypes.contains(3))
        ui.serverEnableLocation(isEnableLocations = attachmentTypes.contains(2))
        ui.validateAttachmentOptionsButton()
    }

    fun attachmentTypeClick(attachmentType: Int) {
        // The highlight is hidden before tracking and opening, so it is dismissed even when no
        // provider matches the clicked type.
        ui.hideHighlightIfShown()
        trackReplyBarActionClicked(attachmentType)
        // Only the first provider of that type is used; a click on a type with no provider is
        // tracked but opens nothing.
        filteredProviders.firstOrNull { it.type == attachmentType }?.also {
            ui.validatePermissionsAndOpen(it, permissionResolver)
        }
    }

    fun onHighlightClosed() {
        persistHighlightWhenClosed.execute()
    }

    /**
     * Add View Reference of a highlight view with a particular highlight type
     */
    fun addViewToHighlightDataSource(
        type: Int,
        view: View
    ) {
        highlightViewDataSource.add(type, view)
    }

    /**
     * Returns -1 when no provider has this request code, matching the unknown value used in
     * tracking.
     */
    fun getAttachmentProviderType(requestCode: Int) = filteredProviders
        .filter { it.requestCode == requestCode }
        .map { it.type }
        .firstOrNull() ?: -1

    interface Ui {

        fun hideHighlightIfShown() {
            // Optional method to be implemented
        }

        /**
         * Shows an option to attach a picture from the gallery.
         */
        fun serverEnablePicturesIcon(isEnablePictures: Boolean)

        /**
         * Shows an option to attach a document from the documents library.
         */
        fun serverEnableDocumentsIcon(isEnableDocuments: Boolean)

        /**
         * Shows an option to attach a picture from the camera.
         */
        fun serverEnableCameraIcon(isEnableCamera: Boolean) {
            // Optional method to be implemented
        }

        /**
         * Shows an option to attach a place.
         */
        fun serverEnableLocation(isEnableLocations: Boolean) {
            // Optional method to be implemented
        }

        /**
         * Validates the number of attachment options available and their types and it enables or disables
         * the attachment button.
         */
        fun validateAttachmentOptionsButton() {
            // Optional method to be implemented
        }

        /**
         * Shows navigator or asks for permissions depending on the attachment provider type.
         */
        fun validatePermissionsAndOpen(
            attachmentProvider: AttachmentProvider,
            permissionResolver: PermissionResolver
        )

        /**
         * Rellocate the user to the desired source view.
         */
        fun openIntentActivity(attachmentProvider: AttachmentProvider)
    }
}
