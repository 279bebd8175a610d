/*
 * A circular image view for profile pictures. It crops to fill and starts with the generic empty
 * placeholder. It then loads either a remote URL or a local URI through loadImage, falling back to
 * a shop or a generic empty drawable when no source is given.
 */
package com.alberio.components.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerSize
import com.alberio.components.ui.extensions.LoadImageOptions
import com.alberio.components.ui.extensions.loadImage
import timber.log.Timber

class ProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        // Corner radius of half the width makes the image round
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(CornerSize { it.width() / 2.0f })
            .build()
        // Until a load call arrives, the view shows the non-shop empty drawable.
        showEmptyImage(false)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private fun showEmptyImage(isShop: Boolean) {
        if (isShop) {
            setImageResource(R.drawable.ic_shop_profile_image)
        } else {
            setImageResource(R.drawable.profile_image_empty_selector)
        }
    }

    fun showNonLoggedImage() {
        showEmptyImage(false)
    }

    fun showPreviewProfileImage(uri: Uri?, isShop: Boolean) {

        if (uri == null) {
            showEmptyImage(isShop)
            return
        }

        // Preview loads ask loadImage to skip its cache, and they report failures to Timber
        // wrapped in LoadingPreviewProfileImageError.
        loadImage(
            uri,
            LoadImageOptions(
                placeholder = R.drawable.profile_image_loading_placeholder,
                skipCache = true,
                onError = { e -> Timber.e(LoadingPreviewProfileImageError(e)) }
            )
        )
    }

    /**
     * isShop only matters when url is null. An empty string is not null and still goes to
     * loadImage.
     */
    fun showProfileImage(url: String?, isShop: Boolean = false) {
        if (url == null) {
            showEmptyImage(isShop)
            return
        }

        loadImage(
            url,
            LoadImageOptions(placeholder = R.drawable.profile_image_loading_placeholder)
        )
    }
}
