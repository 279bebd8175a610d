/*
 * A FrameLayout that inflates its own layout, which holds an image, an empty-state image and a
 * progress bar, and exposes a settable callback property that defaults to a no-op.
 */
package com.alberio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.ContentLoadingProgressBar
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
}
