/*
 * Creates an empty JPEG temp file in the app's external pictures folder and exposes it as a
 * FileProvider content Uri, wrapping I/O failures in a result type instead of throwing.
 */
package com.alberio.userArea.photo

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

class ProfilePhotoTempFileProvider(private val context: Context) {

    fun getTempFileUri(): ProfilePhotoTempFileProviderResult = try {
        val photoURI: Uri = FileProvider.getUriForFile(
            context,
            getAuthority(context),
            createImageFile(),
        )
        ProfilePhotoTempFileProviderResult.Success(photoURI)
    } catch (ex: IOException) {
        ProfilePhotoTempFileProviderResult.Error(ex)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val storageDirectory: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // A null directory skips this check, and createTempFile then falls back to the default
        // temp directory.
        if (storageDirectory != null && !storageDirectory.exists() && !storageDirectory.mkdirs()) {
            throw IOException("Unable to create directory: ${storageDirectory.absolutePath}")
        }

        // Each call creates a new file named with the prefix, random digits, then .jpg; none are
        // deleted here.
        return File.createTempFile(
            PHOTO_FILE_NAME,
            PHOTO_FILE_EXTENSION,
            storageDirectory,
        )
    }

    /**
     * Must match the authority of a FileProvider declared for the app, or getUriForFile fails.
     */
    private fun getAuthority(context: Context): String = "${context.packageName}.imagesprovider"

    companion object {
        private const val PHOTO_FILE_NAME = "alberio_profile_photo_image"
        private const val PHOTO_FILE_EXTENSION = ".jpg"
    }
}
