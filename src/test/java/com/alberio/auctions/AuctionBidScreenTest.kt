package com.alberio.auctions

import android.app.Application
import android.widget.EditText
import com.alberio.features.auctiondetail.R
import com.alberio.features.auctiondetail.ui.AuctionDetailActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.screenTexts
import com.alberio.testing.viewsBelow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The auction detail's screen refuses a bid above the bidder's available credits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AuctionBidScreenTest {

    private val app = AppOnLocalServer().apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun aBidAboveTheCreditsIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AuctionDetailActivity::class.java, AuctionDetailActivity.buildIntent("5001", context)).setup().get()
        val amount = app.waitFor({ viewsBelow(screen.window.decorView).filterIsInstance<EditText>().firstOrNull { it.id == R.id.bidAmountEditText } }) { it != null }!!

        amount.setText("999999")
        screen.findViewById<android.view.View>(R.id.bidButton).performClick()

        val refused = context.getString(R.string.error_bid_not_enough_credits)
        val shown = app.waitFor({ screenTexts(screen.window.decorView) }) { refused in it }
        assertTrue(shown.toString(), refused in shown)
    }
}
