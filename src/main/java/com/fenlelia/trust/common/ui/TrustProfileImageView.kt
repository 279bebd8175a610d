package com.fenlelia.trust.common.ui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.fenlelia.trust.common.core.config.ImageLoadCallback

/** A user's avatar: a drawable of the app, or the image at a URL that the app's image loader loads into it. */
class TrustProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Shows [image], cut to a circle where [circular]. */
    fun setImage(@DrawableRes image: Int, circular: Boolean) {
        setImageResource(image)
        clipToOutline = circular
        outlineProvider = if (circular) CircleOutline else ViewOutlineProvider.BACKGROUND
    }

    /** Has [imageLoadCallback] load the image at [imageUrl]; nothing without either. */
    fun loadImage(imageLoadCallback: ImageLoadCallback?, imageUrl: String?) {
        if (imageLoadCallback != null && !imageUrl.isNullOrBlank()) imageLoadCallback(this, imageUrl)
    }

    private object CircleOutline : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
    }
}
