/*
 * Contract for suspending work that turns an image URI into re-encoded bytes, optionally resized.
 */
package com.alberio.core.images.resizer

import android.content.Context

interface ImageResizer {
    suspend fun getImageResizedBytes(
        context: Context,
        imageUri: String,
        width: Int?,
        height: Int?,
        quality: Int,
    ): ByteArray
}
