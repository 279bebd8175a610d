package com.fenlelia.messaging.core.common.ui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import com.fenlelia.messaging.core.common.utils.FileOpener
import com.fenlelia.messaging.core.common.utils.UriProvider
import com.fenlelia.messaging.core.conversation.ui.PictureOpenerPreviewActivity
import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * [FileOpener] that shows images in [PictureOpenerPreviewActivity] and opens other files with an external app.
 * @param authority the authority passed to [UriProvider] when building file URIs.
 */
class MessagingExternalFileOpener(
    private val authority: String,
    private val uriProvider: UriProvider,
    private val contentTypeProvider: ContentTypeProvider
) : FileOpener {

    override fun execute(
        context: Activity,
        files: List<File>,
        selectedFilePosition: Int,
        mimeType: String,
        messageText: String,
        messageDate: Date,
        messageStatus: Int
    ) {
        // For an image, every image file of the message is sent to the preview, not only the
        // selected one.
        if (contentTypeProvider.isImage(mimeType)) {
            val intent = Intent(context, PictureOpenerPreviewActivity::class.java)
            // Files are judged by the mime type of their extension. An unknown extension gives a
            // null mime type, which is handed to isImage as is.
            val isImageFile = { file: File ->
                contentTypeProvider.isImage(
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                )
            }
            val imageList: ArrayList<Uri> = ArrayList(
                files.toMutableList().apply {
                    removeAll { file -> !isImageFile(file) }
                }.map { mutableFile ->
                    uriProvider.provideUriForFile(context, authority, mutableFile)
                }
            )
            // These extra keys are what PictureOpenerPreviewActivity is given to read its images
            // and message details.
            intent.apply {
                putParcelableArrayListExtra(
                    "PICTURE_OPENER_PREVIEW_IMAGE_LIST",
                    imageList
                )
                putExtra(
                    "PICTURE_OPENER_PREVIEW_IMAGE_LIST_SELECTED_POSITION",
                    files.take(selectedFilePosition).count(isImageFile)
                )
                putExtra(
                    "PICTURE_OPENER_PREVIEW_MESSAGE_TEXT",
                    messageText
                )
                putExtra(
                    "PICTURE_OPENER_PREVIEW_MESSAGE_DATE",
                    messageDate
                )
                putExtra(
                    "PICTURE_OPENER_PREVIEW_MESSAGE_STATUS",
                    messageStatus
                )
            }
            // Started from the calling Activity, so no new-task flag is needed.
            context.startActivity(intent)
        } else {
            // A file URI is replaced by one from uriProvider under authority so another
            // app can open it. Any other scheme leaves the data null.
            val uri: Uri? = if (ContentResolver.SCHEME_FILE ==
                Uri.fromFile(files[selectedFilePosition]).scheme
            ) {
                uriProvider.provideUriForFile(
                    context,
                    authority,
                    files[selectedFilePosition]
                )
            } else {
                null
            }
            val share = Intent().apply {
                // Lets the receiving app read the URI built by uriProvider.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Set together because setting the type alone clears the data and setting the data
                // alone clears the type; both and the action are set before the query below.
                setDataAndType(uri, mimeType)
                action = Intent.ACTION_VIEW
            }
            // Check if the platform has installed an app to open the selected attachment.
            if (context.packageManager.queryIntentActivities(share, 0).size > 0) {
                try {
                    context.startActivity(share)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        MessagingResources.string.mc_file_opener_app_not_found,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    context,
                    MessagingResources.string.mc_file_opener_app_not_found,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
