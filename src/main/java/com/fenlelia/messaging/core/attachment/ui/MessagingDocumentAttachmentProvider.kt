/*
 * Lets the user pick one or more documents, copies each chosen item into a temporary file and
 * sends the files through GenerateMessage as the media of a new message. provideIntentToOpenPicker
 * builds the picker request, and extractAttachment then reads the returned Intent on the injected
 * coroutine context. The files it returns are meant to be passed back into generateMessage
 * together with the message text. Storage-read permission is requested only on older platform
 * versions.
 */
package com.fenlelia.messaging.core.attachment.ui

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.IntentCompat
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.data.utils.copyToFile
import com.fenlelia.messaging.core.common.utils.RequestCodes
import com.fenlelia.messaging.core.common.utils.TemporaryFileProvider
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateMessage
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import timber.log.Timber

private const val MIME_TYPE: String = "*/*"

class MessagingDocumentAttachmentProvider(
    private val temporaryFileProvider: TemporaryFileProvider,
    private val generateMessage: GenerateMessage,
    private val coroutineContext: CoroutineContext
) :
    AttachmentProvider {
    override val requestCode: Int = RequestCodes.FILE_PICKER_ATTACHMENT_REQUEST_CODE
    override val type: Int = 1
    override val mimeTypes: List<String> = ArrayList()

    /**
     * The MIME types are joined with a trailing comma after each one, then the last comma is cut
     * off; for example, ["a/b", "c/d"] gives "a/b,c/d,", which becomes "a/b,c/d". With the empty
     * list declared here the loop adds nothing, so the type falls back to MIME_TYPE.
     */
    override fun provideIntentToOpenPicker(context: Context): Intent {
        var mimeTypesString = ""
        for (mimeType in mimeTypes) {
            mimeTypesString += "$mimeType,"
        }
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            type = if (mimeTypesString.isNotEmpty()) mimeTypesString.substring(
                startIndex = 0, endIndex = mimeTypesString.length - 1
            ) else MIME_TYPE
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    /**
     * A null context or Intent gives an empty list before any work starts.
     */
    override suspend fun extractAttachment(context: Context?, data: Intent?): List<File> {
        return withContext(coroutineContext) {
            if (context == null || data == null) {
                return@withContext emptyList()
            }
            try {
                // URIs are read from the "DOCUMENT_PREVIEW_DATA_URI_LIST" extra of the Intent, and
                // a missing extra is treated as no URIs.
                val dataUriList =
                    IntentCompat.getParcelableArrayListExtra(data, "DOCUMENT_PREVIEW_DATA_URI_LIST", Uri::class.java)
                        ?: emptyList()
                val files = mutableListOf<File>()
                dataUriList.forEach { uri ->
                    val mimeType = when (uri.scheme) {
                        ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
                        else -> data.type
                    }
                    val imageFile = temporaryFileProvider.provideTemporaryFileWithMimeType(mimeType)
                    // If the stream cannot be opened, nothing is copied, but the temporary file is
                    // still added to the result.
                    context.contentResolver.openInputStream(uri)?.use { inputStream ->
                        inputStream.copyToFile(imageFile)
                    }
                    files.add(imageFile)
                }
                files
            } catch (e: IOException) {
                Timber.tag("MESSAGING_TAG").e(e, "IOException")
                emptyList()
            }
        }
    }

    /**
     * The Intent is not used here and no metadata is sent; only the text, the files and the
     * conversation details reach GenerateMessage.
     */
    override suspend fun generateMessage(
        messageText: String,
        data: Intent?,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): MessageModel {
        return generateMessage.execute(
            body = messageText,
            metadata = null,
            mediaFiles = files,
            conversationRequest = request,
            createConversationData = createConversationData
        )
    }

    override fun provideOptionToDisplay(context: Context?): String? {
        return context?.resources?.getString(R.string.mc_documents_attachment_provider_message)
    }

    override fun getRequiredPermissions(context: Context): Array<String> {
        // READ_EXTERNAL_STORAGE is requested on API level S and below; newer versions get an empty
        // array, so no permission is asked for.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            emptyArray()
        }
    }
}
