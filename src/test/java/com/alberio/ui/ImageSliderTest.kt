package com.alberio.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.alberio.imageslider.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The slider pages through one photo a page, then the call-to-action page, reports a tap on a
 * photo with its page index, and shows its placeholder when there are no photos.
 */
@RunWith(RobolectricTestRunner::class)
class ImageSliderTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun pagesThePhotosAndTheCallToActionAndReportsTheTappedPhoto() {
        val tapped = mutableListOf<Int>()
        val slider = ImageSlider(activity).withArguments({ tapped += it }, {}, {})
        activity.setContentView(slider, ViewGroup.LayoutParams(1080, 1920))
        val pager = slider.findViewById<ViewPager2>(R.id.imageSliderViewPager)
        val placeholder = slider.findViewById<View>(R.id.emptyImageSliderView)

        slider.setPhotos(listOf("a.jpg", "b.jpg"), includeCTASlide = true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(View.GONE, placeholder.visibility)
        val firstPage = activity.supportFragmentManager.fragments.first().requireView()
        firstPage.performClick()
        assertEquals(listOf(0), tapped)

        slider.setPhotos(emptyList(), includeCTASlide = true)
        assertEquals(View.VISIBLE, placeholder.visibility)
        firstPage.performClick()
        assertEquals(listOf(0), tapped)
    }
}
