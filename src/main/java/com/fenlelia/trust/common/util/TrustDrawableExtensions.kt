package com.fenlelia.trust.common.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Returns the converted bitmap of the current drawable
 * if it is of the [VectorDrawable]/[VectorDrawableCompat] type.
 *
 * Otherwise, it returns always the same drawable.
 */
internal fun Drawable.trustAsRasterisedIfVector(resources: Resources): Drawable {
    // Non-vector drawables are returned unchanged as the same instance.
    if (this !is VectorDrawable && this !is VectorDrawableCompat) {
        return this
    }

    // The bitmap uses the drawable's intrinsic size. A vector with a non-positive intrinsic width
    // or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Bounds must cover the whole canvas before drawing, or the vector renders at its old bounds.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)

    return BitmapDrawable(resources, bitmap)
}
