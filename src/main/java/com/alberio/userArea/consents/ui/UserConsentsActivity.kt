/*
 * Shows the user's consents as a list of switch rows and sends every user action to the injected
 * presenter, which drives the screen back through the UserConsentsUi methods. onCreate sets the
 * layout and configures the list before any update can arrive, because update only feeds items
 * into the configured collection view. Switch toggles, the confirm menu item and the disclaimer
 * link each call a presenter method directly. Load and save failures each show a blocking dialog
 * whose retry calls the matching presenter retry.
 */
package com.alberio.userArea.consents.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.TransparencyDisclaimerView
import com.alberio.components.ui.display.DialogErrorDisplayer
import com.alberio.components.ui.extensions.showFullScreenProgress
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.kollection.KollectionView
import com.alberio.userArea.R
import com.alberio.userArea.consents.UserConsentsPresenter
import org.koin.android.ext.android.inject

class UserConsentsActivity :
    PresenterDrivenActivity<UserConsentsUi>(),
    UserConsentsUi {

    private val toolbar by bindView<Toolbar>(R.id.toolbar)

    private val userConsentsCollectionView by bindView<KollectionView<UserConsentViewModel, UserConsentItemView>>(R.id.userConsentsCollectionView)
    private val transparencyDisclaimerView by bindView<TransparencyDisclaimerView>(R.id.transparencyDisclaimerView)

    private val userConsentsPresenter: UserConsentsPresenter by inject()
    private val errorDispatcher: ErrorDispatcher by inject()

    /**
     * Null until showLoading runs; hideLoading dismisses whichever dialog was stored last.
     */
    private var progress: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_consents)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.title_activity_user_consents)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0F
        configureCollectionView()
        // The disclaimer link only notifies the presenter; this screen does not handle the click
        // itself.
        transparencyDisclaimerView.onLinkClick {
            userConsentsPresenter.onTransparencyDisclaimerLinkClick()
        }
    }

    private fun configureCollectionView() {
        userConsentsCollectionView.configure(
            itemViewFactory = { _ ->
                UserConsentItemView(this).apply {
                    // Every row the list creates sends switch changes straight to the presenter,
                    // so this class keeps no per-row switch state.
                    onConsentSwitchChangedListener(userConsentsPresenter::onConsentSwitchChanged)
                }
            },
            // Consents are the same item when their ids match
            viewModelComparisonFunction = { value1, value2 -> value1.id == value2.id }
        )
    }

    /**
     * Replaces the whole list with the given consents; items whose ids are equal count as the same
     * row.
     */
    override fun update(userConsentsScreenViewModel: UserConsentsScreenViewModel) {
        userConsentsCollectionView.update(userConsentsScreenViewModel.userConsents)
    }

    /**
     * Shows a blocking dialog for a failed load; its retry action calls the presenter's
     * get-consents retry.
     */
    override fun showGetConsentsBlockingError(throwable: Throwable) {
        errorDispatcher.dispatchError(
            throwable,
            this,
            DialogErrorDisplayer.defaultBlockingDialogErrorDisplayer(this),
            userConsentsPresenter::onGetUserConsentsRetry
        )
    }

    /**
     * Same dialog as for a failed load, but its retry calls the presenter's update-consents retry
     * instead.
     */
    override fun showUpdateConsentsBlockingError(throwable: Throwable) {
        errorDispatcher.dispatchError(
            throwable,
            this,
            DialogErrorDisplayer.defaultBlockingDialogErrorDisplayer(this),
            userConsentsPresenter::onUpdateUserConsentsRetry
        )
    }

    override fun showLoading() {
        progress = showFullScreenProgress()
    }

    /**
     * Does nothing if showLoading never ran.
     */
    override fun hideLoading() {
        progress?.dismiss()
    }

    /**
     * Gives the base activity this activity as the Ui and the injected presenter to pair with it.
     */
    override fun provideUi(): UserConsentsUi = this

    override fun providePresenter(): BasePresenter<UserConsentsUi> = userConsentsPresenter

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_consents, menu)
        return true
    }

    /**
     * The up arrow goes through the back dispatcher, so back callbacks registered there still
     * apply. Confirm goes to the presenter, and any other item is passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            R.id.confirmButton -> {
                userConsentsPresenter.onConfirmClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
