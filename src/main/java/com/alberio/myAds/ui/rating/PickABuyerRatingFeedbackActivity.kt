/*
 * Runs a two-step buyer rating flow for one ad, driven by PickABuyerRatingPresenter. Each resume
 * passes the ad id to the presenter. The presenter then calls back to show a pick-buyer fragment
 * or, given a user token, a feedback input fragment in the same container. An error shows a
 * snackbar and closes the screen, and an empty list also closes it. Back presses go to the
 * feedback fragment first once it exists.
 */
package com.alberio.myAds.ui.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.trust.feedback.input.config.PickBuyerAuthCallback
import com.fenlelia.trust.feedback.input.config.PickBuyerFinishCallback
import com.fenlelia.trust.feedback.input.model.PickBuyerParams
import com.fenlelia.trust.feedback.input.ui.FeedbackInputFragment
import com.fenlelia.trust.feedback.input.ui.PickBuyerFragment
import com.alberio.ads.R
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.myAds.ui.rating.logic.AlberioFeedbackInputFinishCallback
import com.alberio.myAds.ui.rating.logic.PickABuyerRatingPresenter
import org.koin.android.ext.android.inject

class PickABuyerRatingFeedbackActivity : PresenterDrivenActivity<PickABuyerUi>(), PickABuyerUi {
    companion object {
        /**
         * Extra key that getIntent writes and the adId delegate reads back.
         */
        private const val ARG_AD_ID = "arg_ad_id"

        fun getIntent(context: Context, adId: String): Intent {
            return Intent(context, PickABuyerRatingFeedbackActivity::class.java).apply {
                putExtra(ARG_AD_ID, adId)
            }
        }
    }

    val presenter: PickABuyerRatingPresenter by inject()
    /**
     * Read from the extra that getIntent sets, so start this screen through getIntent.
     */
    val adId: String by stringExtra(ARG_AD_ID)
    val toolbar: Toolbar by bindView(R.id.toolbar)
    /**
     * Stays null until initFeedBackInputFragment runs, so until then back presses go straight to
     * the activity.
     */
    private var feedbackFragment: FeedbackInputFragment? = null

    override fun providePresenter(): BasePresenter<PickABuyerUi> = presenter
    override fun provideUi(): PickABuyerUi = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_a_buyer)
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter is asked again each time the
        // screen returns.
        presenter.onInitPickABuyer(adId = adId)
    }

    /**
     * Loading state has no visible effect on this screen.
     */
    override fun showLoading() = Unit
    override fun hideLoading() = Unit

    override fun showError(throwable: Throwable) {
        // Always shows the same general message, whatever the throwable is.
        SnackbarMessageDisplayer().showMessage(this, R.string.trust_error_general.toTextValue())
        close()
    }

    override fun initPickABuyerFragment(
        pickBuyerParams: PickBuyerParams,
        pickBuyerAuthCallback: PickBuyerAuthCallback,
        pickBuyerFinishCallback: PickBuyerFinishCallback
    ) {
        val fragment = PickBuyerFragment.newInstance(pickBuyerParams)
        fragment.setAuthCallback(pickBuyerAuthCallback)
        fragment.setFinishCallback(pickBuyerFinishCallback)
        // Uses add, so the fragment is placed on top of anything already in the container.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun initFeedBackInputFragment(userToken: String) {
        feedbackFragment = FeedbackInputFragment.newInstance(userToken).apply {
            // Passes this activity's finish, so the feedback fragment's finish callback can close
            // the screen.
            setFinishCallbacks(AlberioFeedbackInputFinishCallback(::finish))
        }

        // Replace removes the pick-buyer fragment and shows the feedback input in its place.
        feedbackFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    /**
     * The toolbar's Up button goes through onBackPressed, so it gets the same fragment-first
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        feedbackFragment?.let { fragment ->
            val handled = fragment.handleBackButtonPress()
            // If the fragment used the press, the activity stays open.
            if (handled) return
        }
        super.onBackPressed()
    }

    /**
     * An empty list closes the screen without showing a message.
     */
    override fun onEmptyList() = close()

    fun setupToolbar() {
        setSupportActionBar(toolbar)
    }

    fun close() = finish()
}
