package com.alberio.highlight

import android.app.Application
import com.alberio.feature.highlight.R
import com.alberio.feature.highlight.ui.NewHighlightAdActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * From the highlight screen as the navigator opens it: a seller with fewer credits than a highlight costs
 * is offered to buy credits instead of the highlight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class HighlightWithoutCreditsTest {

    // Compose frames on the main looper's clock, which waitFor moves a frame at a time (the screen's spinner
    // animates for as long as it shows, so frames that run themselves would never let the looper idle).
    private val app = AppOnLocalServer(clockStep = Duration.ofMillis(16)).apply { ShadowChoreographer.setPaused(true); logIn("1001", "ana@example.com", "Ana") }

    private val intent = NewHighlightAdActivity.getIntent("5005", RuntimeEnvironment.getApplication())
    private val highlight = Robolectric.buildActivity(NewHighlightAdActivity::class.java, intent)

    @After
    fun tearDown() {
        ComposeScreen.close(highlight)
        app.stop()
    }

    @Test
    fun withoutCreditsTheScreenOffersToBuyThem() {
        // Ana has no credits; a highlight costs 10.
        val activity = highlight.setup().get()
        val screen = ComposeScreen(activity)
        val buyCredits = activity.getString(R.string.label_buy_credits_action)
        val texts = app.waitFor({ screen.texts() }) { buyCredits in it }

        assertTrue(texts.toString(), buyCredits in texts)
        assertFalse(activity.getString(R.string.label_highlight_action) in texts)
        screen.tap(buyCredits)
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }
}
