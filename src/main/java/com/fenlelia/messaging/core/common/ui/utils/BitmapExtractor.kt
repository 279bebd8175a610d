package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import android.graphics.Bitmap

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
