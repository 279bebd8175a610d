package com.alberio.ui.adCards

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The own-ad card shows the ad's title and price and hands a tap on its renew button to the caller. */
@RunWith(RobolectricTestRunner::class)
class MyAdCardViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun showsTheAdAndReportsTheRenewTap() {
        val card = MyAdCardView(activity)
        val info = AdCardInfoViewModel(
            title = "Bike", date = null, location = AdLocationViewModel(false, false, "Madrid"), price = "120 €",
            financedPrice = null, isVatIncluded = false, isCertified = false, detail = null, isProfessionalSeller = false,
            isHighlighted = false, isNew = false, isRenewed = false, isTopOfTheDay = false, isReserved = false,
            paymentAndDeliveryStatus = PaymentAndDeliveryStatus.Unavailable, isFavorite = false, hasPhone = false,
            isPending = false, isPendingValidation = false
        )
        var renewed = 0
        card.onRenewButtonClick { renewed++ }

        card.update(AdCardViewModel("1", null, 0, info), null)

        assertEquals("Bike", card.findViewById<TextView>(R.id.adTitleView).text.toString())
        assertEquals("120 €", card.findViewById<TextView>(R.id.adPriceView).text.toString())
        assertEquals(View.GONE, card.findViewById<View>(R.id.auctionAdStatusView).visibility)
        card.findViewById<View>(R.id.renewButton).performClick()
        assertEquals(1, renewed)
    }
}
