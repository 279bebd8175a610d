/*
 * Landing screen with a close button in the toolbar and a notify-me button. A throttled click
 * tells the injected presenter to record a tracking event, then finishes the activity and shows a
 * long confirmation toast. The close button only finishes the screen. The companion builds the
 * launch intent.
 */
package com.alberio.myAds.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.ads.R
import com.alberio.components.ui.MainButton
import com.alberio.core.base.BaseUi
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SmokeTestLandingActivity : PresenterDrivenActivity<SmokeTestLandingPresenter>(), BaseUi {

    private val presenter: SmokeTestLandingPresenter by inject()
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val notifyMeButton: MainButton by bindView(R.id.notifyMeButton)

    /**
     * Must run after setSupportActionBar; before that, supportActionBar is null and the safe calls
     * skip every setting.
     */
    private fun setupToolbar() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_ma_close)
        supportActionBar?.elevation = 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smoke_test_landing)
        setSupportActionBar(toolbar)
        setupToolbar()

        // throttleFirst keeps the first click in each 500 ms window, so taps at 0 and 300 ms track
        // once, and another tap at 600 ms tracks again.
        notifyMeButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    presenter.onImportAdsAlertClicked()
                    finish()
                    Toast.makeText(
                        this,
                        R.string.my_ads_smoke_test_landing_completed_message,
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    // Logs at the highest Timber level, then rethrows so the exception still
                    // reaches the subscription.
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun provideUi() = this

    override fun providePresenter(): SmokeTestLandingPresenter = presenter

    companion object {

        @JvmStatic
        fun with(context: Context): Intent = Intent(context, SmokeTestLandingActivity::class.java)
    }
}
