/*
 * Screen that asks whether to copy the location chosen in the form onto the user's profile. It is
 * started through with(), which puts the FormLocation and category id into the intent, and they
 * are read back lazily as extras. Button and toolbar taps first go to the tracker and then to the
 * presenter, which calls back confirm, dismiss or close. Each of these sets the activity result
 * and finishes. RESULT_OK is set only on the confirm path, after the presenter's update completes.
 */
package com.alberio.publishAd.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.navigation.FormLocation
import com.alberio.pta.R
import com.alberio.publishAd.tracking.AskUpdateProfileLocationTracker
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AskUpdateProfileLocationActivity :
    PresenterDrivenActivity<AskUpdateProfileLocationUi>(),
    AskUpdateProfileLocationUi {

    /**
     * Read from the launch intent under the keys set in with(); these extras are not written
     * anywhere else here.
     */
    private val categoryId by stringExtra(CATEGORY_ID_EXTRA)
    private val formLocation by serializableExtra(FORM_LOCATION_EXTRA, FormLocation::class.java)

    private val toolbar by bindView<Toolbar>(R.id.toolbar)
    private val confirmButton by bindView<MainButton>(R.id.primaryButton)
    private val dismissButton by bindView<MainButton>(R.id.secondaryButton)

    private val tracker: AskUpdateProfileLocationTracker by inject()
    /**
     * Resolving the presenter reads formLocation, so the launch intent must already carry the
     * FORM_LOCATION_EXTRA extra by then.
     */
    private val presenter: AskUpdateProfileLocationPresenter by inject { parametersOf(formLocation) }
    private val errorDispatcher: ErrorDispatcher by inject()

    companion object {
        // The keys are prefixed with this class's qualified name, so they do not clash with extras
        // set under short keys.
        const val CATEGORY_ID_EXTRA: String = "com.alberio.publishAd.ui.AskUpdateProfileLocationActivity.categoryId"
        const val FORM_LOCATION_EXTRA: String = "com.alberio.publishAd.ui.AskUpdateProfileLocationActivity.formLocation"

        @JvmStatic
        fun with(context: Context, formLocation: FormLocation, categoryId: String): Intent {
            return Intent(context, AskUpdateProfileLocationActivity::class.java).apply {
                putExtra(FORM_LOCATION_EXTRA, formLocation)
                putExtra(CATEGORY_ID_EXTRA, categoryId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bindView delegates look views up in the content view, so the layout must be set
        // before the toolbar is used on the next line.
        setContentView(R.layout.activity_confirm_update_profile_location)
        setSupportActionBar(toolbar)
        setupToolbar()
        setupListeners()
        setupTracker()
    }

    override fun confirm() {
        // This is reached only when the presenter's profile update completes, so the caller's
        // RESULT_OK means the update succeeded.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun dismiss() {
        // Dismiss and close both return RESULT_CANCELED, so the caller cannot tell them apart.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun close() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun provideUi(): AskUpdateProfileLocationActivity {
        return this
    }

    override fun providePresenter(): AskUpdateProfileLocationPresenter {
        return presenter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home button, drawn as a close icon, goes through the presenter, and the
                // presenter calls back close() to finish.
                presenter.close()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, this)
    }

    private fun setupListeners() {
        // throttleFirst drops taps within 500 ms of an accepted one: taps at 0, 300 and 600 ms
        // pass the first and the third. The subscription is disposed when the activity is
        // destroyed.
        confirmButton
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                // Report the failure and rethrow it
                try {
                    // The tracker runs first, so the click is recorded even if presenter.confirm()
                    // throws.
                    tracker.confirmButtonClicked()
                    presenter.confirm()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
        // Same throttling and disposal as the confirm button; a failure is logged and rethrown.
        dismissButton
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    tracker.dismissButtonClicked()
                    presenter.dismiss()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
    }

    private fun setupToolbar() {
        // The title is hidden, the up arrow is replaced by a close icon, and elevation 0 draws no
        // shadow under the toolbar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_ma_close)
        supportActionBar?.elevation = 0f
    }

    private fun setupTracker() {
        // categoryId comes from the launch extra and is used only for tracking.
        tracker.setup(categoryId)
    }
}
