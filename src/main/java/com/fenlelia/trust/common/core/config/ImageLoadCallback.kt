/*
 * Loads the image at a URL into an image view; the app hands one to TrustConfig so the SDK's views
 * show avatars with the app's own image loader.
 */
package com.fenlelia.trust.common.core.config

import android.widget.ImageView

interface ImageLoadCallback {
    operator fun invoke(imageView: ImageView, imageUrl: String)
}
