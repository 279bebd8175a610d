/*
 * Models an image as either a local drawable resource or a nullable remote source with an optional
 * error drawable.
 */
package com.alberio.publishAd.ui.compose

import androidx.annotation.DrawableRes

sealed class ImageType {
    data class LocalRes(@DrawableRes val resId: Int) : ImageType()

    data class Remote(val src: String?, @DrawableRes val errorImage: Int?) : ImageType()
}
