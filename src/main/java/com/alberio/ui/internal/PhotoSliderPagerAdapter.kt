package com.alberio.ui.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per photo, plus a last call-to-action page over the last photo when asked for. A tap
 * on a photo page reports onItemClick, a tap on the call-to-action page onCTAClick, and showing
 * the last photo page reports onLastSliderPhotoView.
 */
class PhotoSliderPagerAdapter(
    activity: FragmentActivity,
    private val onItemClick: () -> Unit,
    private val onCTAClick: () -> Unit,
    private val onLastSliderPhotoView: () -> Unit
) : FragmentStateAdapter(activity) {

    private var photos: List<String> = emptyList()
    private var includeCTASlide = false

    fun updatePhotos(photos: List<String>, includeCTASlide: Boolean) {
        this.photos = photos
        this.includeCTASlide = includeCTASlide
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photos.size + if (includeCTASlide && photos.isNotEmpty()) 1 else 0

    // Pages are keyed by their photo as well as their position, so new photos replace old pages.
    override fun getItemId(position: Int): Long = (photos.getOrElse(position) { "cta" + photos.last() } + position).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = (0 until itemCount).any { getItemId(it) == itemId }

    override fun createFragment(position: Int): Fragment =
        if (position < photos.size) {
            SingleSliderPhotoFragment.newInstance(photos[position]).also {
                it.onClick = onItemClick
                if (position == photos.lastIndex) it.onLastSliderPhotoViewed = onLastSliderPhotoView
            }
        } else {
            CTASliderPhotoFragment.newInstance(photos.last()).also { it.onClick = onCTAClick }
        }
}
