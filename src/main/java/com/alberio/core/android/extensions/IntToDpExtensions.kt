/*
 * Int.toDp: a size given in dp as the pixel count the view APIs take (callers: AdPhotoItemView, SliderWithLabel).
 */
package com.alberio.core.android.extensions

import android.content.Context

fun Int.toDp(context: Context): Int = toPx(context)
