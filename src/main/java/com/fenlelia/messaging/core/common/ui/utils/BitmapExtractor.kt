package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

/**
 * Define methods to get bitmap from vector drawable.
 */
interface BitmapExtractor {

    /**
     * Method to get bitmap from vector drawable.
     * @param context context of Activity from where method is invoked.
     * @param drawableId id of drawable.
     * @return Generated bitmap.
     */
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap?
}

/**
 * Draws the drawable at its intrinsic size on a new bitmap; null when the id resolves to nothing.
 */
fun createBitMapExtractor(): BitmapExtractor = object : BitmapExtractor {
    override fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
