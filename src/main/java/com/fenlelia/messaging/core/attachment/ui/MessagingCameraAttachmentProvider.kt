/*
 * Lets the user attach a photo taken with the device camera. provideIntentToOpenPicker creates a
 * temporary file, hands its URI to the capture intent as the output target and keeps the file in a
 * field. extractAttachment later returns that same file, so the intent must be built first or
 * extraction yields an empty list. Message creation is delegated to GenerateMessage.
 */
package com.fenlelia.messaging.core.attachment.ui

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.ui.utils.PermissionChecker
import com.fenlelia.messaging.core.common.utils.RequestCodes
import com.fenlelia.messaging.core.common.utils.TemporaryFileProvider
import com.fenlelia.messaging.core.common.utils.UriProvider
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateMessage

import java.io.File
import java.io.IOException
import java.util.ArrayList

import timber.log.Timber

public class MessagingCameraAttachmentProvider(
    private val uriProvider: UriProvider,
    private val authority: String,
    private val temporaryFileProvider: TemporaryFileProvider,
    private val cameraFileExtension: String,
    private val generateMessage: GenerateMessage
) : AttachmentProvider {

    /**
     * Shared between picker and extraction; each new intent replaces it and nothing here clears
     * it, so extraction returns the last file created.
     */
    private var temporaryFile: File? = null

    @AttachmentType
    override val type: Int = ATTACHMENT_TYPE_CAMERA
    override val requestCode: Int = RequestCodes.CAMERA_ATTACHMENT_REQUEST_CODE
    override val mimeTypes: List<String> = ArrayList()

    override suspend fun extractAttachment(context: Context?, data: Intent?): List<File> {
        // The result intent is not read; the photo lives in the file whose URI went out as
        // EXTRA_OUTPUT.
        return listOfNotNull(temporaryFile)
    }

    /**
     * Passes null instead of the result intent, so the message is built from the files list alone.
     */
    override suspend fun generateMessage(
        messageText: String,
        data: Intent?,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): MessageModel = generateMessage.execute(messageText, null, files, request, createConversationData)

    /**
     * Example: on API 31 with the checker true the result is READ_EXTERNAL_STORAGE and CAMERA; on
     * API 33 with it false it is empty.
     */
    override fun getRequiredPermissions(context: Context): Array<String> {
        val permissions = mutableListOf<String?>().apply {
            add(
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                    READ_EXTERNAL_STORAGE
                } else {
                    null
                },
            )
            add(
                if (PermissionChecker.execute(context = context, permission = Manifest.permission.CAMERA)) {
                    Manifest.permission.CAMERA
                } else {
                    null
                },
            )
        }
        // Because of the null values above we need to "clean" the list
        return permissions.filterNotNull().toTypedArray()
    }

    override fun provideIntentToOpenPicker(context: Context): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            try {
                // If this throws IOException, the field keeps any earlier file and the intent is
                // returned without EXTRA_OUTPUT.
                temporaryFile = temporaryFileProvider.provideTemporaryFileWithExtension(cameraFileExtension)

                temporaryFile?.let { file ->
                    val uri: Uri? = uriProvider.provideUriForFile(context, authority, file)
                    putExtra(MediaStore.EXTRA_OUTPUT, uri)
                }
            } catch (exception: IOException) {
                Timber.tag("MESSAGING_TAG").e(exception, "provideIntentToOpenPicker(..) IOException ")
            }
        }
    }

    override fun provideOptionToDisplay(context: Context?): String? {
        // Returns null when no context is given, meaning no option text.
        return context?.resources?.getString(MessagingResources.string.mc_camera_attachment_provider_message)
    }
}
