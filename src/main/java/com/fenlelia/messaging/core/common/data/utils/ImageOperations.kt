/*
 * Shrinks a bitmap so both sides fit within a maximum, keeping its aspect ratio.
 */
package com.fenlelia.messaging.core.common.data.utils

import android.graphics.Bitmap
import kotlin.math.roundToInt

object ImageOperations {
    fun scaleDownIfNeeded(realImage: Bitmap, imageMaxResolution: Float): Bitmap {
        // The smaller ratio fits both sides: 4000x3000 with a max of 1000 gives 0.25, so 1000x750.
        // A ratio of 1 or more returns the input unchanged.
        val ratioBitmap = (imageMaxResolution / realImage.width)
            .coerceAtMost(imageMaxResolution / realImage.height)

        if (ratioBitmap >= 1.0f) {
            return realImage
        }

        val finalWidth: Int = (ratioBitmap * realImage.width).roundToInt()
        val finalHeight: Int = (ratioBitmap * realImage.height).roundToInt()

        return Bitmap.createScaledBitmap(realImage, finalWidth, finalHeight, true)
    }
}
