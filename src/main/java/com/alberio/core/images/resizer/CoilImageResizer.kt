/*
 * Loads an image through Coil's shared loader at an optional target size, then re-encodes the
 * decoded bitmap as JPEG bytes at the given quality.
 */
package com.alberio.core.images.resizer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.size.Dimension
import java.io.ByteArrayOutputStream

class CoilImageResizer : ImageResizer {
    override suspend fun getImageResizedBytes(
        context: Context,
        imageUri: String,
        width: Int?,
        height: Int?,
        quality: Int,
    ): ByteArray {
        // A null width or height becomes Dimension.Undefined, leaving that axis unconstrained;
        // width 800 with height null requests 800 pixels wide.
        val request = ImageRequest.Builder(context)
            .size(
                width = width?.let(::Dimension) ?: Dimension.Undefined,
                height = height?.let(::Dimension) ?: Dimension.Undefined,
            )
            .data(imageUri)
            .build()
        val imageLoader = Coil.imageLoader(context)
        val result = imageLoader.execute(request)
        // Throws if the result holds no BitmapDrawable, as happens when the load fails.
        val bitmap = (result.drawable as BitmapDrawable).bitmap
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)

        return stream.toByteArray()
    }
}
