/*
 * A photo slider built on ViewPager2 with a scrolling dot indicator, which shows a placeholder
 * image when there are no photos. The adapter reports item clicks, CTA clicks and last-photo views
 * to private handlers. Those handlers forward the events to the callbacks set through
 * withArguments. Item and CTA clicks are dropped while the photo list is empty. withArguments must
 * run before any event fires, because the callbacks are lateinit and reading them unset throws.
 */
package com.alberio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.getColor
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.imageslider.R
import com.alberio.ui.internal.PhotoSliderPagerAdapter
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class ImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val emptyImageSliderView: ImageView by bindView(R.id.emptyImageSliderView)
    private val sliderScrollIndicator: ScrollingPagerIndicator by bindView(R.id.sliderScrollIndicator)
    private val imageSliderViewPager: ViewPager2 by bindView(R.id.imageSliderViewPager)
    private val adapter: PhotoSliderPagerAdapter

    lateinit var onItemClick: (Int) -> Unit
    lateinit var onCTAClick: () -> Unit
    lateinit var onLastSliderPhotoView: () -> Unit
    private var enableClicks = true

    init {
        // The hosting context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        adapter = PhotoSliderPagerAdapter(
            context as FragmentActivity,
            ::onItemClicked,
            ::onCTAClicked,
            ::onLastSliderPhotoViewed
        )

        // Attaches the layout to this view, so the pager and indicator used on the next lines
        // exist as children.
        LayoutInflater.from(context).inflate(R.layout.view_image_slider, this, true)
        imageSliderViewPager.adapter = adapter
        sliderScrollIndicator.setSelectedDotColor(getColor(R.color.white))
        sliderScrollIndicator.attachToPager(imageSliderViewPager)
    }

    private fun onItemClicked() {
        if (enableClicks) {
            onItemClick(imageSliderViewPager.currentItem)
        }
    }

    private fun onCTAClicked() {
        if (enableClicks) {
            onCTAClick()
        }
    }

    /**
     * Unlike the click handlers, this ignores enableClicks.
     */
    private fun onLastSliderPhotoViewed() {
        onLastSliderPhotoView()
    }

    /**
     * An empty list shows the placeholder and disables clicks, but it leaves the adapter's earlier
     * photos in place. A non-empty list hides the placeholder and replaces the adapter's photos.
     */
    fun setPhotos(photos: List<String>, includeCTASlide: Boolean) {
        if (photos.isEmpty()) {
            enableClicks = false
            emptyImageSliderView.show()
        } else {
            enableClicks = true
            emptyImageSliderView.hide()
            adapter.updatePhotos(photos, includeCTASlide)
        }
    }

    fun withArguments(
        onItemClick: (Int) -> Unit,
        onCTAClick: () -> Unit,
        onLastSliderPhotoView: () -> Unit
    ): ImageSlider {
        this.onItemClick = onItemClick
        this.onCTAClick = onCTAClick
        this.onLastSliderPhotoView = onLastSliderPhotoView

        return this
    }
}
