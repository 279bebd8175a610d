/*
 * Hosts the feedback input fragment for one rating token passed in through the launching intent.
 * On creation, the activity initialises the trust feedback object, sets the toolbar as the action
 * bar and then attaches the fragment. The fragment is reused if the fragment manager restored it,
 * and added with a fade otherwise. Finishing or cancelling the flow closes the activity.
 */
package com.alberio.features.trust.common.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.trust.feedback.input.ui.FeedbackInputFragment
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.features.trust.common.MATrustFeedback
import com.alberio.features.trust.common.R
import org.koin.android.ext.android.inject

class FeedbackInputRatingActivity : NavigationAwareActivity() {

    /**
     * Read from the extra that getIntent stores under ARG_RATING_TOKEN.
     */
    private val token by stringExtra(ARG_RATING_TOKEN)
    private var feedbackFragment: FeedbackInputFragment? = null
    private val toolbar by bindView<Toolbar>(R.id.toolbar)
    private val trustFeedback: MATrustFeedback by inject()

    companion object {
        private const val ARG_RATING_TOKEN = "arg_rating_token"

        fun getIntent(context: Context, token: String): Intent {
            return Intent(context, FeedbackInputRatingActivity::class.java)
                .putExtra(ARG_RATING_TOKEN, token)
        }
    }

    // Forces the fragment's content fully opaque and visible once it starts.
    private fun FeedbackInputFragment.fixFeedbackFragmentAlpha(): FeedbackInputFragment {
        // Runs at every onStart of the fragment, not just the first, so the view is reset each
        // time it comes back.
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {

                (this@fixFeedbackFragmentAlpha.view as FrameLayout).apply {
                    alpha = 1.0f
                    show()
                }
            }
        })
        return this
    }

    private fun initFeedBackInputFragment(token: String) {
        // After recreation, the fragment manager puts the previous fragment back into
        // R.id.container, so it is reused instead of stacking a second one.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.container) as? FeedbackInputFragment
        feedbackFragment = restoredFragment ?: FeedbackInputFragment.newInstance(token)

        // Set on both the restored and the new fragment, so finish() always refers to the activity
        // instance now running.
        feedbackFragment?.setFinishCallbacks(
            AlberioFeedbackInputFinishCallback(
                afterNavigator = { finish() }
            )
        )

        if (restoredFragment != null) {
            restoredFragment.fixFeedbackFragmentAlpha()
        } else if (feedbackFragment != null) {
            // Runs only when no fragment was restored into R.id.container, adding a new one.
            val transaction = supportFragmentManager.beginTransaction()
            // fixFeedbackFragmentAlpha returns the same fragment, so the observer is attached
            // before the transaction adds it.
            transaction.replace(R.id.container, feedbackFragment!!.fixFeedbackFragmentAlpha())
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commit()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_input)
        // Called before initFeedBackInputFragment, so it has run by the time the fragment is
        // created or reused.
        trustFeedback.init()
        setupToolbar()

        initFeedBackInputFragment(token)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the toolbar's up arrow through the back dispatcher, so it behaves like a
                // system back press.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
