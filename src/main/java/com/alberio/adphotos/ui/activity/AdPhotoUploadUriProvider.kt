package com.alberio.adphotos.ui.activity

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.alberio.core.android.extensions.getUri
import java.io.File

/**
 * The file the camera writes an ad photo into: a new one in the app's pictures folder for each capture, kept until
 * the capture's result is read back as the last one created.
 */
class AdPhotoUploadUriProvider(private val context: Context) {

    private var lastTempFileUri: Uri? = null

    fun createTempFileUri(): Uri {
        val file = File.createTempFile(PHOTO_FILE_NAME, PHOTO_FILE_EXTENSION, context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        return file.getUri(context).also { lastTempFileUri = it }
    }

    fun getLastTempFileUri(): String = lastTempFileUri.toString()

    private companion object {
        const val PHOTO_FILE_NAME = "alberio_ad_photo_image"
        const val PHOTO_FILE_EXTENSION = ".jpg"
    }
}
