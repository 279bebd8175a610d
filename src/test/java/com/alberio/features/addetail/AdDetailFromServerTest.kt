package com.alberio.features.addetail

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alberio.features.addetail.ui.AdDetailActivity
import com.alberio.messagingstream.presentation.chat.StreamChatActivity
import com.alberio.features.addetail.ui.NewAdDetailErrorState
import com.alberio.features.addetail.ui.NewAdDetailState
import com.alberio.features.addetail.ui.NewAdDetailViewModel
import com.alberio.features.addetail.viewmodel.DetailRelatedAdsViewModel
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel
import com.alberio.features.addetail.viewmodel.SellerProfileViewModel
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.ComposeScreen
import com.alberio.testing.screenTexts
import com.alberio.testing.viewsBelow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ad detail screen that the app's navigator opens (AdDetailActivity) shows an ad of the local server; the
 * compose screen's view model, as the app's container builds it, loads an ad from the ads backend. Its message
 * button offers the predefined phrases and opens the conversation with the seller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AdDetailFromServerTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun load(adId: String): NewAdDetailState {
        val viewModel = get<NewAdDetailViewModel>(NewAdDetailViewModel::class.java, null) { parametersOf(adId, "") }
        app.waitFor { viewModel.state.value.let { it.errorState != null || it.adDetailViewModel != null && !it.loading } }
        return viewModel.state.value
    }

    @Test
    fun anAdIsShownAndABlacklistedOrUnknownOneEndsInItsError() {
        // the remote config's blacklisted words, as Firebase would serve them
        app.serveRemoteConfig(mapOf("blacklisted_words" to "movil,replica"))

        val shown = load("5001")
        assertEquals(null, shown.errorState)
        val items = shown.adDetailViewModel!!.detailItems
        val summary = items.filterIsInstance<DetailSummaryItemViewModel>().single()
        assertEquals("SEAT IBIZA 1.0 TSI" to "9.500 €", summary.title to summary.price)
        assertEquals(3, summary.photos.size)
        // the related ads of its category, and its seller
        assertEquals(listOf("5002"), items.filterIsInstance<DetailRelatedAdsViewModel>().single().carousel.elements.map { it.id })
        assertEquals("Luis", items.filterIsInstance<SellerProfileViewModel>().single().userName)

        assertTrue(load("5005").errorState is NewAdDetailErrorState.FilteredAd)
        assertTrue(load("no-such-ad").errorState is NewAdDetailErrorState.FetchingAdDetail)
    }

    @Test
    fun anAdOfACategoryWithoutPhotosIsShownWithNone() {
        // the remote config's categories without photos: the flat's (21)
        app.serveRemoteConfig(mapOf("banned_categories" to "21"))

        val summary = load("5003").adDetailViewModel!!.detailItems.filterIsInstance<DetailSummaryItemViewModel>().single()
        assertEquals(emptyList<String>(), summary.photos)
    }

    @Test
    fun theAdDetailOpensFromItsIntent() {
        val intent = AdDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "5001", "")
        val screen = Robolectric.buildActivity(AdDetailActivity::class.java, intent).setup().get()

        val shown = app.waitFor({ screenTexts(screen.window.decorView) }) { it.any { text -> "9.500" in text } }
        assertTrue(shown.toString(), shown.any { "Ibiza" in it || "IBIZA" in it })
    }

    @Test
    fun aMessageToTheSellerOpensTheirConversationWithAPredefinedPhrase() {
        app.logIn("1001", "ana@example.com", "Ana")
        val intent = AdDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "5001", "")
        val screen = Robolectric.buildActivity(AdDetailActivity::class.java, intent).setup().get()
        app.waitFor({ screenTexts(screen.window.decorView) }) { "Message" in it }
        ComposeScreen(screen).tap("Message")

        // the phrases of the ad's category are offered; one is picked
        val phrases = app.waitFor({ screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView }) { it != null }!!
        val row = app.waitFor({ viewsBelow(phrases).lastOrNull { it is ViewGroup && "¿Sigue disponible?" in screenTexts(it) && viewsBelow(it).any(View::hasOnClickListeners) } }) { it != null }!!
        viewsBelow(row).first(View::hasOnClickListeners).performClick()

        val chat = app.waitFor({ shadowOf(screen).nextStartedActivity }) { it != null }
        assertEquals(StreamChatActivity::class.java.name, chat.component?.className)
        assertEquals("messaging:ad-5001_buyer-1001_seller-1002", chat.getStringExtra("stream_extra_channel_id"))
    }
}
