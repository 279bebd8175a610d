/*
 * Lets the user pick pictures and delivers them as message attachments. The picker intent allows
 * multiple selection. The result intent's URI list, read under a picture-specific extra key, is
 * copied file by file into temporary storage and emitted as an Optional list. GenerateMessage
 * builds the message from those files, and read access to external storage is declared as the
 * needed permission.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.TemporaryFileProvider
import com.oblera.domain.messaging.utils.copyInputStreamToFile
import io.reactivex.Single
import java.io.File
import java.io.IOException
import timber.log.Timber

class MessagingPictureAttachmentProvider(
    private val temporaryFileProvider: TemporaryFileProvider,
    private val generateMessage: GenerateMessage
) : AttachmentProvider {

    /**
     * Type 0 here differs from the document provider's 1.
     */
    override val type: Int = 0
    override val requestCode: Int = 302
    /**
     * Left empty, which makes the picker ask for any type.
     */
    override val mimeTypes: List<String> = mutableListOf()

    override fun provideOptionToDisplay(context: Context?): String? {
        return context?.resources?.getString(R.string.mc_pictures_attachment_provider_message)
    }

    override fun extractAttachment(context: Context?, data: Intent?): Single<Optional<List<File>>> {
        val returnList: MutableList<File> = mutableListOf()

        // Without a context or an intent there is nothing to read, so an empty Optional is
        // emitted.
        if (data == null || context == null) {
            return Optional.emptySingle()
        }

        val contentResolver = context.contentResolver

        try {
            // No extra under this key means no loop, and the returned list is empty.
            data.getParcelableArrayListExtra<Uri>("PICTURE_PREVIEW_DATA_URI_LIST")?.let { uriExtraList ->
                for (uri in uriExtraList) {
                    // Content URIs carry their own MIME type; otherwise fall back to the intent's type
                    val mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                        contentResolver.getType(uri)
                    } else {
                        data.type
                    }
                    // Gets a temporary file matching the resolved MIME type, then fills it from
                    // the URI's input stream.
                    val tempFile = temporaryFileProvider.provideTemporaryFileWithMimeType(mimeType)
                    tempFile.apply {
                        val inputStream = contentResolver.openInputStream(uri)
                        copyInputStreamToFile(inputStream, tempFile)
                    }.also {
                        returnList.add(it)
                    }
                }
            }
            // The list keeps the order of the URIs in the extra.
            return Optional.ofNullableSingle(returnList)
        } catch (ioe: IOException) {
            // After a logged IOException, files that were already copied are not returned; other
            // exception types are not caught here.
            Timber.tag("MESSAGING_TAG").e(ioe, "IOException")
        }
        return Optional.emptySingle()
    }

    override fun provideIntentToOpenPicker(activity: Activity?): Intent {
        // Builds a comma-joined type string; for one entry "image/png" this gives "image/png,",
        // trimmed to "image/png" below.
        var mimeTypesString = ""
        for (mimeType in mimeTypes) {
            mimeTypesString += "$mimeType,"
        }

        return Intent(Intent.ACTION_GET_CONTENT).apply {
            type = if (mimeTypesString.isNotEmpty()) {
                mimeTypesString.substring(0, mimeTypesString.length - 1)
            } else {
                "*/*"
            }
            // Passes the list again as an array, which is empty while mimeTypes is empty.
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    /**
     * Ignores the data intent and passes null to GenerateMessage together with the copied files.
     */
    override fun generateMessage(
        messageText: String,
        data: Intent?,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): Single<Optional<MessageModel>> =
        generateMessage.executeSingle(
            messageText,
            null,
            files,
            request,
            createConversationData
        )

    override fun getRequiredPermissions(context: Context): Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
