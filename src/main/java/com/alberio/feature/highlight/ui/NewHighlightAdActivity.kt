/*
 * Hosts the ad highlight screen as a presenter-driven activity. It reads the ad id from its launch
 * intent and, during creation, hands it and the newUi flag to the injected presenter. The
 * presenter then calls back through the HighlightAdUi methods. Update replaces the whole Compose
 * content with a new HighlightViewModel, and the other callbacks show progress, dialogs, snackbars
 * or errors. Back presses and the toolbar's home item both go through back dispatching to the
 * presenter's back handling. When the presenter asks to finish, the active highlight, if any, goes
 * back to the caller together with the ad id.
 */
package com.alberio.feature.highlight.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.compose.setContent
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.alberio.components.ui.dialogs.FullScreenProgress
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.withExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.errors.handlers.GenericErrorHandler
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.feature.highlight.R
import com.alberio.feature.highlight.ui.dialogs.HighlightAppliedWithoutFrequencyDialog
import com.alberio.feature.highlight.ui.dialogs.HighlightExitWithoutApplyingChangesDialog
import com.alberio.feature.highlight.ui.dialogs.HighlightExitWithoutChangesDialog
import com.alberio.feature.highlight.ui.views.compose.HighlightAdComposable
import org.koin.android.ext.android.inject

class NewHighlightAdActivity : PresenterDrivenActivity<HighlightAdUi>(), HighlightAdUi {
    /**
     * Read from the extra that getIntent writes, so both must use the same "AD_ID_EXTRA" key.
     */
    private val adId: String by stringExtra("AD_ID_EXTRA")
    val highlightPresenter: HighlightAdPresenter by inject()
    private val errorDispatcher: ErrorDispatcher by inject()

    /**
     * Holds the progress dialog currently on screen, or null when none is shown, so at most one is
     * tracked at a time.
     */
    private var progress: Dialog? = null

    companion object {

        fun getIntent(adId: String, context: Context): Intent =
            Intent(context, NewHighlightAdActivity::class.java).putExtra("AD_ID_EXTRA", adId)
    }

    /**
     * Sets a result only when newUi is true and the presenter has an active highlight; otherwise
     * the activity finishes without setting one.
     */
    override fun finishView() {
        if (highlightPresenter.newUi) {
            highlightPresenter.active?.let { highlight ->
                setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .withExtra("HIGHLIGHT_RESULT", highlight)
                        .withExtra("AD_ID_EXTRA", adId)
                )
            }
        }
        finish()
    }

    override fun hideLoading() {
        progress?.let {
            progress?.dismiss()
            progress = null
        }
    }

    override fun providePresenter(): BasePresenter<HighlightAdUi> = highlightPresenter

    override fun provideUi(): HighlightAdUi = this

    private fun configureOnBackPressed() {
        addBackPressedCallback { highlightPresenter.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureOnBackPressed()

        // Set here so that finishView returns the highlight result for screens opened through this
        // activity.
        highlightPresenter.newUi = true
        highlightPresenter.setAdId(adId)

        // Renders the composable without a view model until the presenter's first update call.
        setContent {
            MATheme {
                HighlightAdComposable()
            }
        }
    }

    override fun update(highlightViewModel: HighlightViewModel) {
        setContent {
            MATheme {
                HighlightAdComposable(highlightViewModel)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_ad_highlight_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routing through the back dispatcher makes the toolbar home button run the same back
            // path as the system back key.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.menu_highlight_info -> highlightPresenter.onHighlightInfoClick()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun showExitWithoutChangesDialog() {
        // Passes finish as the first action and an empty action as the second, so only the first
        // closes the screen.
        HighlightExitWithoutChangesDialog.show(this, ::finish, {})
    }

    override fun showAppliedWithoutChoosingFrequencyDialog() {
        HighlightAppliedWithoutFrequencyDialog.show(this)
    }

    override fun showHighlightConfigurationUpdated(message: TextValue) {
        SnackbarMessageDisplayer().showMessageWithNavigationComponent(this, message)
    }

    override fun showLoading() {
        // Skips creating a second dialog while one is showing, so the next hideLoading dismisses
        // the only one.
        if (progress == null) {
            progress = FullScreenProgress.show(this)
        }
    }

    override fun showUpdateHighlightError(throwable: Throwable) {
        val errorHandler =
            GenericErrorHandler(ResString(R.string.error_updating_highlight_config))

        // The generic handler supplies the highlight-specific error message as an extra handler
        // alongside the dispatcher's own handling.
        errorDispatcher.dispatchError(throwable, this, extraErrorHandler = errorHandler)
    }

    override fun showExitWithoutConfirmationChangesDialog() {
        // Offers two ways out: finish leaves without applying the pending changes, and the
        // presenter's onApplyChangesClick applies them.
        HighlightExitWithoutApplyingChangesDialog.show(
            this,
            ::finish,
            highlightPresenter::onApplyChangesClick
        )
    }
}
