/*
 * Supplies the picture attachment option: it builds a multi-select document picker intent, names
 * the permission needed on older Android versions, and turns the returned result into local files.
 * extractAttachment reads a URI list from the result intent. It copies each URI's content into a
 * temporary file chosen by MIME type, on the injected coroutine context, and returns those files.
 * generateMessage then passes the files to the message use case.
 */
package com.fenlelia.messaging.core.attachment.ui

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.IntentCompat
import com.fenlelia.messaging.core.R as MessagingResources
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

/**
 * Wildcard picker type, used when no MIME types are listed.
 */
private const val MIME_TYPE = "*/*"

class MessagingPictureAttachmentProvider(
    private val temporaryFileProvider: TemporaryFileProvider,
    private val generateMessage: GenerateMessage,
    private val coroutineContext: CoroutineContext,
) : AttachmentProvider {
    override val type: Int = 0

    override val requestCode: Int = RequestCodes.PICTURE_PICKER_ATTACHMENT_REQUEST_CODE
    /**
     * This list is empty, so the picker type falls back to the wildcard and the EXTRA_MIME_TYPES
     * array is empty too.
     */
    override val mimeTypes: List<String> = ArrayList()

    override fun provideIntentToOpenPicker(context: Context): Intent {
        // Joins the types with a trailing comma after each one, e.g. [image/png, image/jpeg] gives
        // "image/png,image/jpeg,", and the substring below drops the final comma.
        var mimeType = ""
        for (s in mimeTypes) {
            mimeType += "$s,"
        }

        return Intent(Intent.ACTION_GET_CONTENT).apply {
            this.type = if (mimeType.isNotEmpty()) {
                mimeType.substring(0, mimeType.length - 1)
            } else {
                MIME_TYPE
            }
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    override fun provideOptionToDisplay(context: Context?): String? {
        return context?.resources?.getString(MessagingResources.string.mc_pictures_attachment_provider_message)
    }

    override fun getRequiredPermissions(context: Context): Array<String> {
        // READ_EXTERNAL_STORAGE is requested only up to API level 31 (S); newer versions request
        // nothing.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf()
        }
    }
    override suspend fun extractAttachment(context: Context?, data: Intent?): List<File> {
        return withContext(coroutineContext) {
            // A missing context or intent yields an empty list, not an error.
            if (context == null || data == null) {
                emptyList()
            } else {
                try {
                    val files = ArrayList<File>()
                    // A missing extra counts as an empty list, so no files are produced.
                    val dataUriList = IntentCompat.getParcelableArrayListExtra(
                        data,
                        "PICTURE_PREVIEW_DATA_URI_LIST",
                        Uri::class.java,
                    ) ?: emptyList()

                    dataUriList.forEach { uri ->
                        val mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                            context.contentResolver.getType(uri)
                        } else {
                            data.type
                        }
                        val dest = temporaryFileProvider.provideTemporaryFileWithMimeType(
                            mimeType,
                        )
                        // use closes the stream afterwards; if openInputStream returns null
                        // nothing is copied, but dest is still added to the result.
                        context.contentResolver.openInputStream(uri).use { input ->
                            input?.copyToFile(dest)
                        }
                        files.add(dest)
                    }
                    files
                } catch (e: IOException) {
                    Timber.tag("MESSAGING_TAG").e(e, "IOException")
                    emptyList()
                }
            }
        }
    }

    override suspend fun generateMessage(messageText: String, data: Intent?, files: List<File>?, request: ConversationRequest, createConversationData: CreateConversationData?): MessageModel {
        // The intent is not passed on; only the text, files, request and conversation data reach
        // the use case.
        return generateMessage.execute(messageText, null, files, request, createConversationData)
    }
}
