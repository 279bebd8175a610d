package com.alberio.ui.carousel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberio.core.android.extensions.toTextValue
import com.alberio.domain.common.ads.listings.logic.GetCarouselAdsUseCaseResult
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus
import com.fenlelia.spain.impressiontracker.ItemImpression
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The carousel shows the ads it is given in its horizontal list and, when the screen pauses,
 * reports the ads that were shown, once each, with their positions.
 */
@RunWith(RobolectricTestRunner::class)
class NewAdCarouselViewTest {

    private fun item(id: String) = AdCarouselItemViewModel(
        AdCardViewModel(
            id, null, 0,
            AdCardInfoViewModel(
                "Ad $id", null, AdLocationViewModel(false, false, "Madrid"), "$id €", null,
                false, false, null, false, false, false, false, false, false,
                PaymentAndDeliveryStatus.Unavailable, false, false, false, false
            )
        )
    )

    @Test
    fun showsTheAdsAndReportsTheShownOnesWhenPaused() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val carousel = NewAdCarouselView(activity).apply { setLifecycleOwner(activity) }
        activity.setContentView(carousel, ViewGroup.LayoutParams(1080, 1920))
        val reported = mutableListOf<List<ItemImpression<AdCarouselItemViewModel>>>()
        carousel.onImpressionsCollected(activity) { reported += it }
        val items = listOf("1", "2", "3").map(::item)

        carousel.update(
            AdCarouselViewModel("Cars".toTextValue(), null, null, items, GetCarouselAdsUseCaseResult.SearchCarouselType.CARS),
            activity
        )
        shadowOf(Looper.getMainLooper()).idle()

        val list = carousel.findViewById<RecyclerView>(R.id.adCarouselKollectionView)
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(list.childCount > 0)
        assertEquals(View.VISIBLE, carousel.findViewById<View>(R.id.headerIcon).visibility)

        controller.pause()
        assertEquals(1, reported.size)
        val shown = reported.single()
        assertEquals(items.take(list.childCount), shown.map { it.item })
        assertEquals(shown.indices.toList(), shown.map { it.adapterPosition })
    }
}
