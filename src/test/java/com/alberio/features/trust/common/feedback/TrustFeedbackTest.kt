package com.alberio.features.trust.common.feedback

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberio.features.trust.common.MATrustFeedback
import com.alberio.publicProfile.reviews.UserReviewsFragment
import com.alberio.features.trust.common.pickabuyer.PickABuyerViewModel
import com.alberio.features.trust.common.rateuser.RateUserViewModel
import com.alberio.features.trust.common.rateuser.RatingResult
import com.alberio.features.trust.common.rateuser.ReviewStep
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator
import com.fenlelia.trust.feedback.input.ui.StepIndicatorAdapter
import com.fenlelia.trust.feedback.input.ui.StepModel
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

        // a third trade's rating on the compose rating screen (its view model, on the SDK's use cases for the token) stops
        // loading and shows the rating as already sent when the other rating screen sent it first and the server refuses it
        val third = get<PickABuyerViewModel>(PickABuyerViewModel::class.java, null) { parametersOf("5001") }
        third.onSelectBuyOption(app.waitFor({ third.state.value }) { !it.isLoading }.chatBuyOptions.single())
        picked = null
        GlobalScope.launch(Dispatchers.Unconfined) { picked = third.navigationFlow.first() }
        third.onContinue()
        val token3 = (app.waitFor({ picked }) { it != null } as PickABuyerViewModel.Navigation.BuyerPicked).userId
        val input = TrustFeedbackInputObjectLocator.instance().inputConfig
        val rating = RateUserViewModel(token3, input.feedbackQuestionsUseCase(), input.submitFeedbackUseCase(token3), app.get())
        app.waitFor({ rating.state.value }) { !it.isLoading }
        rating.onRateUser(4)
        app.waitFor({ rating.state.value }) { it.currentStepIndex == 1 }
        rating.onRateUser(4)
        app.waitFor({ rating.state.value }) { it.currentStep is ReviewStep.TextStep }
        val other = ratingScreen(token3)
        other.filterIsInstance<RatingBar>().forEach { it.rating = 4f }
        other.filterIsInstance<Button>().single().performClick()
        app.waitFor { viewsBelow(other.first()).texts().contains(sent) }
        rating.onTextQuestionAnswered("Quick and friendly")
        val end = app.waitFor({ rating.state.value }) { !it.isLoading && it.ratingResult != null }
        assertEquals(false to RatingResult.RatingAlreadySent, end.isLoading to end.ratingResult)
    }

    @Test
    fun aStepRowBoundBeforeAShorterStepListIsShownGetsItsOwnStep() {
        val adapter = StepIndicatorAdapter()
        val row = RecyclerView(app.get<Application>()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.submitList(List(3) { StepModel(it) })
        row.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 600, 100)
        val third = row.findViewHolderForAdapterPosition(2) as StepIndicatorAdapter.StepViewHolder
        adapter.submitList(listOf(StepModel(0))) // the differ shows it only on a later main-thread turn
        adapter.onBindViewHolder(third, 2) // the list binds a row meanwhile
        assertEquals("3", (third.itemView as TextView).text.toString())
    }
}
