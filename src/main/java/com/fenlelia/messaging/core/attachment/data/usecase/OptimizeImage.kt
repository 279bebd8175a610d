/*
 * Shrinks and recompresses an image file to JPEG in place on the IO dispatcher, then restores its
 * EXIF orientation and stamps a marker description so an already processed file is left as is. Any
 * exception is logged and the same File object is returned, so callers always get a file back.
 */
package com.fenlelia.messaging.core.attachment.data.usecase

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.exifinterface.media.ExifInterface

import com.fenlelia.messaging.core.common.data.utils.ImageOperations

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class OptimizeImage {

    suspend fun execute(file: File, imageMaxResolution: Float, imageCompressionQuality: Int): File =
        withContext(Dispatchers.IO) {
            try {
                // Decoding and scaling run before the marker check, so they happen even for a file
                // that is then returned unchanged.
                val originalImage = file.run { BitmapFactory.decodeFile(path) }
                val scaledImage = ImageOperations.scaleDownIfNeeded(originalImage, imageMaxResolution)
                val orientation = ExifInterface(file.path).getAttribute(ExifInterface.TAG_ORIENTATION)
                val shouldBeOptimized = ExifInterface(file.path).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION) !=
                    TAG_MESSAGING_OPTIMIZED_IMAGE_DESCRIPTION
                if (shouldBeOptimized) {
                    file.apply {
                        // Writing overwrites the original bytes and drops their EXIF, which is why
                        // orientation was read beforehand and is written back below.
                        FileOutputStream(path).use { outputStream ->
                            scaledImage.compress(Bitmap.CompressFormat.JPEG, imageCompressionQuality, outputStream)
                        }
                        // With no orientation tag in the source, no EXIF is saved, so the file
                        // gets no marker and a later call compresses it again.
                        if (orientation != null) {
                            val copiedImageExif = ExifInterface(path)
                            copiedImageExif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                            copiedImageExif.setAttribute(
                                ExifInterface.TAG_IMAGE_DESCRIPTION,
                                TAG_MESSAGING_OPTIMIZED_IMAGE_DESCRIPTION,
                            )
                            copiedImageExif.saveAttributes()
                        }
                    }
                } else {
                    file
                }
            } catch (e: Exception) {
                Timber.tag("MESSAGING_TAG").e(e, "Error optimizing image")
                file
            }
        }
}
