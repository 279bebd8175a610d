package com.alberio.features.trust.common.feedback

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alberio.features.trust.common.MATrustFeedback
import com.alberio.publicProfile.reviews.UserReviewsFragment
import com.alberio.features.trust.common.pickabuyer.PickABuyerViewModel
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.viewsBelow
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A seller who sold an item picks its buyer among those who wrote about it (the pick-a-buyer view model, as
 * My ads' module builds it), then rates the buyer on the rating screen that the trade's token opens; the token
 * opens no second rating, and the buyer's public profile shows it among the ratings received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class TrustFeedbackTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()


    private fun ratingScreen(token: String): List<View> {
        val intent = FeedbackInputRatingActivity.getIntent(app.get<Application>(), token)
        val screen = Robolectric.buildActivity(FeedbackInputRatingActivity::class.java, intent).setup().get()
        val content = screen.findViewById<View>(com.alberio.features.trust.common.R.id.container)
        return app.waitFor({ viewsBelow(content) }) { shown -> shown.any { it is Button } }
    }

    private fun List<View>.texts() = filterIsInstance<TextView>().filter { it !is Button && it !is EditText }.map { it.text.toString() }

    @Test
    fun theSellerRatesTheBuyerOnce() {
        app.get<MATrustFeedback>().init() // as AlberioApplication does on start
        app.logIn("1002", "luis@example.com", "Luis")
        val pickABuyer = get<PickABuyerViewModel>(PickABuyerViewModel::class.java, null) { parametersOf("5001") }
        val buyers = app.waitFor({ pickABuyer.state.value }) { !it.isLoading }.chatBuyOptions
        assertEquals(listOf("Ana"), buyers.map { it.name })
        var picked: PickABuyerViewModel.Navigation? = null
        GlobalScope.launch(Dispatchers.Unconfined) { picked = pickABuyer.navigationFlow.first() }
        pickABuyer.onSelectBuyOption(buyers.single())
        pickABuyer.onContinue()
        val token = app.waitFor({ picked }) { it != null }.let { (it as PickABuyerViewModel.Navigation.BuyerPicked).userId }

        val questionnaire = ratingScreen(token)
        assertEquals(listOf("How was the communication?", "Did the deal go as agreed?", "Tell others about the deal"), questionnaire.texts())
        questionnaire.filterIsInstance<RatingBar>().forEach { it.rating = 4f }
        questionnaire.filterIsInstance<EditText>().single().setText("Quick and friendly")
        questionnaire.filterIsInstance<Button>().single().performClick()
        val sent = app.get<Application>().getString(com.alberio.features.trust.common.R.string.trust_rating_submitted_title)
        val content = questionnaire.first() // the container, below the toolbar
        app.waitFor { viewsBelow(content).texts().contains(sent) }
        assertEquals(sent, viewsBelow(content).texts().first())

        val already = app.get<Application>().getString(com.alberio.features.trust.common.R.string.trust_rating_already_submitted)
        assertEquals(listOf(already), ratingScreen(token).texts())

        val profile = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        profile.supportFragmentManager.beginTransaction().add(android.R.id.content, UserReviewsFragment.newInstance("1001")).commitNow()
        val reviews = app.waitFor({ viewsBelow(profile.window.decorView).texts() }) { it.any { text -> text.startsWith("Luis") } }
        assertEquals(listOf("Luis · 4.0/5\nQuick and friendly"), reviews.filter { it.startsWith("Luis") })

        // a second trade of the item is rated with its own token, not the first one's
        val again = get<PickABuyerViewModel>(PickABuyerViewModel::class.java, null) { parametersOf("5001") }
        again.onSelectBuyOption(app.waitFor({ again.state.value }) { !it.isLoading }.chatBuyOptions.single())
        picked = null
        GlobalScope.launch(Dispatchers.Unconfined) { picked = again.navigationFlow.first() }
        again.onContinue()
        val second = ratingScreen((app.waitFor({ picked }) { it != null } as PickABuyerViewModel.Navigation.BuyerPicked).userId)
        second.filterIsInstance<RatingBar>().forEach { it.rating = 4f }
        second.filterIsInstance<Button>().single().performClick()
        assertEquals(sent, app.waitFor({ viewsBelow(second.first()).texts().first() }) { it == sent })
    }
}
