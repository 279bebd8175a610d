/*
 * Loads avatar URLs into image views for the Trust config. A loading placeholder shows first, and
 * the non-logged profile drawable shows if loading fails; that drawable is also the config's
 * default avatar.
 */
package com.alberio.features.trust.common.config

import android.widget.ImageView
import com.fenlelia.trust.common.core.config.ImageLoadCallback
import com.alberio.components.ui.extensions.LoadImageOptions
import com.alberio.components.ui.extensions.loadImage
import com.alberio.features.trust.common.R

class MATrustConfigBuilderImageLoadCallback : ImageLoadCallback {
    override fun invoke(imageView: ImageView, imageUrl: String) { imageView.loadImage(
        url = imageUrl,
        options = LoadImageOptions(
            errorDrawableId = R.drawable.profile_image_non_logged,
            placeholder = R.drawable.profile_image_loading_placeholder,
        ),
    ) }
}
