/*
 * Pages through full-screen previews of a list of image URIs and also builds small rounded
 * thumbnail views for a tab strip. Each page inflates a ZoomableImageView, loads its URI with
 * Glide and adds the page to the container, returning that same view as the page key. Drag events
 * report whether the image is zoomed, and taps ask the caller to toggle the system UI.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.utils.views.image.OnViewDragListener
import com.fenlelia.messaging.core.common.ui.utils.views.image.OnViewTapListener
import com.fenlelia.messaging.core.common.ui.utils.views.image.ZoomableImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImagePreviewPagerAdapter(
    val context: Context,
    val items: List<Uri>,
    private val onImageMoved: (isImageZoomed: Boolean) -> Unit = {},
    private val toggleSystemUI: () -> Unit = {},
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    // The indicator is inflated without a parent, so it gets no layout params here and whoever
    // adds it to a tab supplies them; isSelected is set so a selector drawable can mark the
    // current page.
    @SuppressLint("InflateParams")
    fun getTabView(position: Int, isSelected: Boolean): View {
        val indicatorView = LayoutInflater.from(context).inflate(R.layout.mc_picture_item_indicator_preview, null) as ImageView
        indicatorView.isSelected = isSelected
        val radius = indicatorView.context.resources.getDimensionPixelSize(R.dimen.mc_picture_preview_image_thumbnail_corner_radius)
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // square thumbnail.
        Glide.with(indicatorView.context)
            .load(items[position])
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(indicatorView)
        return indicatorView
    }

    // Pages are keyed by their own view, the object returned from instantiateItem, so identity
    // equality is enough.
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.mc_picture_preview_item, container, false)
        val zoomableImage = view.findViewById<ZoomableImageView>(R.id.mc_picture_preview_image_view)
        // Called on every drag, so the caller learns the current zoom state each time the image is
        // moved.
        zoomableImage.setOnViewDragListener(object : OnViewDragListener {
            override fun onDrag(dx: Float, dy: Float) {
                onImageMoved(zoomableImage.isZoomed)
            }
        })
        zoomableImage.setOnViewTapListener(object : OnViewTapListener {
            override fun onViewTap(view: View, x: Float, y: Float) {
                toggleSystemUI()
            }
        })
        view.context.let {
            // Full-size previews skip the memory cache but keep the decoded resource on disk, so
            // reopening a page can reuse the disk copy without holding large bitmaps in memory.
            Glide.with(it)
                .load(items[position])
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .fitCenter()
                .into(zoomableImage)
        }
        // The page must be added to the container here; destroyItem removes the same view.
        container.addView(view)
        return view
    }
}
