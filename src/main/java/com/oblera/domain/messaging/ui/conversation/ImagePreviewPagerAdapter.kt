/*
 * Pages through a fixed list of image URIs in a ViewPager, building one zoomable full-size page
 * per position and a thumbnail indicator view on request. Each page's drag and tap events are
 * passed back to the caller through the two lambdas, which do nothing by default. Pages are added
 * to the container on instantiation, and the inflated view is itself the page key, removed again
 * on destroy.
 */
package com.oblera.domain.messaging.ui.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.utils.views.image.OnViewDragListener
import com.oblera.domain.messaging.ui.utils.views.image.OnViewTapListener
import com.oblera.domain.messaging.ui.utils.views.image.ZoomableImageView

class ImagePreviewPagerAdapter(
        val context: Context,
        val items: List<Uri>,
        private val onImageMoved: (isZoomed: Boolean) -> Unit = {},
        private val toggleSystemUI: () -> Unit = {}
) : PagerAdapter() {

    @SuppressLint("InflateParams")
    fun getTabView(position: Int, isSelected: Boolean): View = (LayoutInflater.from(context).inflate(R.layout.mc_picture_item_indicator_preview, null) as ImageView).apply {
        this.isSelected = isSelected
        Glide.with(context)
                .load(items[position])
                .transform(CenterCrop(), RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.mc_picture_preview_image_thumbnail_corner_radius)))
                .into(this)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.mc_picture_preview_item, container, false)
        val imageView = view.findViewById<ZoomableImageView>(R.id.mc_picture_preview_image_view)
        imageView.setOnViewDragListener(object : OnViewDragListener {
            override fun onDrag(dx: Float, dy: Float) {
                // Every drag reports whether the image is currently zoomed.
                onImageMoved(imageView.isZoomed)
            }
        })
        imageView.setOnViewTapListener(object : OnViewTapListener {
            override fun onViewTap(view: View, x: Float, y: Float) {
                toggleSystemUI()
            }
        })
        Glide.with(view.context)
                .load(items[position])
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .fitCenter()
                .into(imageView)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)

    override fun getCount(): Int = items.size

    // Identity check matching instantiateItem, which returns the page view as its key.
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
}
