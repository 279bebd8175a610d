/*
 * Hosts a two-step rating flow. On the first resume it asks the presenter to load data for the ad
 * id from the intent and shows PickBuyerFragment, with the presenter as its finish callback. When
 * a user is picked, FeedbackInputFragment replaces it in the same container, and its finish
 * callback closes the activity. Back presses go to the feedback fragment once it exists, and a
 * load error shows a snackbar and finishes the activity.
 */
package com.alberio.features.trust.common.pickabuyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.fenlelia.trust.feedback.input.model.PickBuyerParams
import com.fenlelia.trust.feedback.input.ui.FeedbackInputFragment
import com.fenlelia.trust.feedback.input.ui.PickBuyerFragment
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.features.trust.common.MATrustFeedback
import com.alberio.features.trust.common.R
import com.alberio.features.trust.common.feedback.AlberioFeedbackInputFinishCallback
import org.koin.android.ext.android.inject

class PickABuyerRatingFeedbackActivity : PresenterDrivenActivity<PickABuyerUi>(), PickABuyerUi {
    val presenter: PickABuyerRatingPresenter by inject()

    /**
     * Read from the extra that getIntent stores under ARG_AD_ID, so this activity should be
     * started through getIntent.
     */
    private val adId: String by stringExtra(ARG_AD_ID)
    private val trustFeedback: MATrustFeedback by inject()
    private val toolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * Stays null during the pick-a-buyer step. The back callback checks it to decide whether a
     * back press does anything.
     */
    private var feedbackFragment: FeedbackInputFragment? = null
    /**
     * Kept only in this instance and never written to savedInstanceState.
     */
    private var pickABuyerStarted = false

    companion object {
        private const val ARG_AD_ID = "arg_ad_id"

        fun getIntent(context: Context, adId: String): Intent =
            Intent(context, PickABuyerRatingFeedbackActivity::class.java).putExtra(ARG_AD_ID, adId)
    }

    override fun providePresenter(): BasePresenter<PickABuyerUi> = presenter

    override fun provideUi(): PickABuyerUi = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_a_buyer)
        configureOnBackPressed()
        // Runs in onCreate, so it happens before onResume starts the load that later adds the
        // library's fragments.
        trustFeedback.init()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume, so returning to this screen keeps the current fragment.
        if (!pickABuyerStarted) {
            pickABuyerStarted = true
            presenter.onInitPickABuyer(adId)
        }
    }

    override fun initPickABuyerFragment(pickBuyerParams: PickBuyerParams) {
        val fragment = PickBuyerFragment.newInstance(pickBuyerParams)
        // The presenter receives the picker's outcomes: onUserPicked, or either of the cancel
        // callbacks.
        fragment.setFinishCallback(presenter)
        // Uses add because the container is still empty at this step. The feedback step later uses
        // replace on the same container.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun initFeedBackInputFragment(userToken: String) {
        feedbackFragment = FeedbackInputFragment.newInstance(userToken).apply {
            // Finishing the feedback closes the whole activity, not just the fragment.
            setFinishCallbacks(AlberioFeedbackInputFinishCallback { finish() })
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, this)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    /**
     * The presenter calls this on both cancel paths of the picker.
     */
    override fun onEmptyList() {
        close()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Reached when the presenter's load for the ad id fails. The message is shown and then the
     * screen closes.
     */
    override fun showError(throwable: Throwable) {
        SnackbarMessageDisplayer().showMessage(this, R.string.trust_rating_unknown_error)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Sends the toolbar's up arrow through the same dispatcher as the system back button,
            // so it reaches the callback set in configureOnBackPressed.
            onBackPressedDispatcher.onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
    }

    private fun configureOnBackPressed() {
        addBackPressedCallback {
            // Before the feedback step, feedbackFragment is null and this block does nothing.
            feedbackFragment?.let {
                // Let the Feedback fragment handle the back event
                if (!it.handleBackButtonPress()) {
                    // Feedback doesn't know what to do , so leave the activity
                    finish()
                }
            }
        }
    }

    fun close() {
        finish()
    }
}
