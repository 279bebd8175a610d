/*
 * A FrameLayout that inflates its own layout, which holds an image, an empty-state image and a
 * progress bar, and exposes a settable callback property that defaults to a no-op.
 */
package com.alberio.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.ContentLoadingProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenlelia.android.extensions.view.bindView
import com.alberio.imageslider.R

class LoadableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val innerLoadableImageView: ImageView by bindView(R.id.innerLoadableImageView)
    private val emptyLoadableImageView: ImageView by bindView(R.id.emptyLoadableImageView)
    private val loadingLoadableImageView: ContentLoadingProgressBar by bindView(R.id.loadingLoadableImageView)

    var onImageLoaded: () -> Unit = {}

    /**
     * The layout is inflated with attachToRoot set to true, so the child views that the properties
     * above look up by id become children of this view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_loadable_image, this, true)
    }

    /** Shows the progress while the image loads; a failed load shows the empty image instead. */
    fun loadImage(url: String?) {
        emptyLoadableImageView.visibility = GONE
        loadingLoadableImageView.show()
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                loadingLoadableImageView.hide()
                emptyLoadableImageView.visibility = VISIBLE
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                loadingLoadableImageView.hide()
                onImageLoaded()
                return false
            }
        }).into(innerLoadableImageView)
    }
}
