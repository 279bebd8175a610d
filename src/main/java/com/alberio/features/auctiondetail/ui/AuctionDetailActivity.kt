/*
 * Shows the bidding screen for a single auction ad. The ad id comes from the launching intent and
 * is handed to an injected presenter, which then drives the screen through the AuctionDetailUi
 * callbacks this activity implements. update() renders a view model into the toolbar, the credit
 * balance, the info panel and one of three call-to-action areas. Loading, errors and bid results
 * arrive as separate callbacks. The info and bid views get the same presenter, so user actions on
 * them go back to it too.
 */
package com.alberio.features.auctiondetail.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.dialogs.FullScreenProgress
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.dismissSafely
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.hideKeyboard
import com.alberio.core.android.extensions.invisible
import com.alberio.core.android.extensions.isVisible
import com.alberio.core.android.extensions.onKeyboardVisibilityChanged
import com.alberio.core.android.extensions.setSubtitle
import com.alberio.core.android.extensions.setTitle
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.ui.display.CustomViewErrorDisplayer
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.creditBalance.ui.CreditBalanceView
import com.alberio.creditBalance.ui.CreditBalanceViewModel
import com.alberio.features.auctiondetail.AuctionDetailPresenter
import com.alberio.features.auctiondetail.R
import com.alberio.features.auctiondetail.errors.PostBidErrorHandler
import com.alberio.features.auctiondetail.ui.dialogs.BidValidationDialog
import com.alberio.features.auctiondetail.ui.views.NextAuctionView
import org.koin.android.ext.android.inject

class AuctionDetailActivity : PresenterDrivenActivity<AuctionDetailUi>(), AuctionDetailUi {

    private val auctionDetailRootView by bindView<FrameLayout>(R.id.auctionDetailRootView)
    private val creditBalanceView by bindView<CreditBalanceView>(R.id.creditBalanceView)
    private val auctionDetailContainer by bindView<ConstraintLayout>(R.id.auctionDetailContainer)
    private val winningDisclaimerView by bindView<TextView>(R.id.winningDisclaimerView)
    private val nextAuctionView by bindView<NextAuctionView>(R.id.nextAuctionView)
    private val scrollView by bindView<ScrollView>(R.id.scrollView)
    private val auctionBidView by bindView<AuctionBidView>(R.id.auctionBidView)
    private val auctionInfoView by bindView<AuctionInfoView>(R.id.auctionInfoMenuItem)

    private val emptyCaseView by bindView<GenericEmptyCaseView>(R.id.emptyCaseView)
    private val toolbar by bindView<Toolbar>(R.id.toolbar)

    /**
     * Read from the extra that buildIntent writes under ARGUMENT_AD_ID.
     */
    private val adId: String by stringExtra(ARGUMENT_AD_ID)

    private val presenter: AuctionDetailPresenter by inject()
    private val errorDispatcher: ErrorDispatcher by inject()
    /**
     * Holds the progress dialog opened by showLoading so that hideLoading can dismiss it; it is
     * null until the first showLoading call.
     */
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id is set before the child views get the presenter, so their callbacks reach a
        // presenter that already knows which ad it serves.
        presenter.adId = adId
        // The bound views are looked up in this layout, so none of them can be touched before this
        // line.
        setContentView(R.layout.activity_auction_detail)
        setupToolbar()
        auctionInfoView.presenter = presenter
        auctionBidView.presenter = presenter

        // The info panel collapses while the keyboard is open and expands again when the keyboard
        // closes, which leaves room for entering a bid.
        onKeyboardVisibilityChanged { isVisible ->
            when {
                isVisible -> auctionInfoView.collapse()
                else -> auctionInfoView.uncollapse()
            }
        }

        creditBalanceView.onCreditHistoryButtonClick(presenter::onCreditHistoryButtonClick)
        creditBalanceView.onRechargeCreditsButtonClick(presenter::onRechargeCreditsButtonClick)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_auction_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both branches fall through to the superclass call, and its result is what gets
            // returned.
            android.R.id.home -> finish()
            R.id.auctionInfoMenuItem -> presenter.onInfoClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun providePresenter(): BasePresenter<AuctionDetailUi> = presenter

    override fun provideUi(): AuctionDetailUi = this

    override fun showBidValidationDialog(bidAmount: String, onConfirm: () -> Unit) {
        // The keyboard is closed before the confirmation dialog opens; onConfirm is passed through
        // unchanged, so the caller decides what confirming does.
        hideKeyboard()
        BidValidationDialog.show(context = this, bidAmount = bidAmount, action = onConfirm)
    }

    override fun showBidValidationError(errorMessage: TextValue) {
        auctionBidView.showBidValidationError(errorMessage)
    }

    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, this)
    }

    override fun showGetBidError(throwable: Throwable) {
        // This custom displayer makes a failure to load bids replace the screen content with the
        // empty view instead of using the default error display.
        val displayer = CustomViewErrorDisplayer("") { showEmptyView(throwable) }
        errorDispatcher.dispatchError(throwable, this, displayer)
    }

    override fun showLoading() {
        // Repeated showLoading calls while a dialog is already visible do not stack a second
        // progress dialog.
        if (!loadingDialog.isVisible) {
            loadingDialog = FullScreenProgress.show(this)
        }
    }

    override fun hideLoading() {
        loadingDialog.dismissSafely()
    }

    override fun showPostBidSuccess() {
        // The snackbar's back action closes the screen.
        SnackbarMessageDisplayer().showMessage(
            withActivity = this,
            message = R.string.message_bid_success.toTextValue(),
            actionMessage = R.string.label_back.toTextValue(),
            actionCallback = { finish() }
        )
        hideKeyboard()
    }

    override fun showPostBidError(error: Throwable) {
        // Bid failures go through PostBidErrorHandler as the specific handler.
        errorDispatcher.dispatchError(error, this, extraErrorHandler = PostBidErrorHandler)
        hideKeyboard()
    }

    override fun update(viewModel: AuctionDetailViewModel) {
        // Showing the container here reverses showEmptyView, which hid it, once a later load
        // succeeds.
        auctionDetailContainer.show()
        toolbar.setTitle(viewModel.adTitle)
        toolbar.setSubtitle(viewModel.adReference)
        updateCreditBalance(viewModel)
        auctionInfoView.show()
        auctionInfoView.update(viewModel)
        // Exactly one call-to-action area ends up visible. The bid view is only ever made
        // invisible, never hidden, so its layout space is kept.
        when (val callToAction = viewModel.callToAction) {
            is AuctionCallToAction.Bid -> {
                // Fast bid options are refreshed only when bidding is possible.
                auctionBidView.updateFastBidOptions(callToAction.fastBidOptions)
                nextAuctionView.invisible()
                winningDisclaimerView.hide()
                auctionBidView.show()
            }
            is AuctionCallToAction.TimeToNextBid -> {
                auctionBidView.invisible()
                winningDisclaimerView.hide()
                nextAuctionView.show()
            }
            is AuctionCallToAction.WinningDisclaimer -> {
                nextAuctionView.hide()
                auctionBidView.invisible()
                winningDisclaimerView.show()
            }
        }
    }

    override fun hideEmptyView() {
        emptyCaseView.hide()
    }

    private fun updateCreditBalance(viewModel: AuctionDetailViewModel) {
        // The balance view gets its own model, built from the available and reserved credits.
        creditBalanceView.update(CreditBalanceViewModel(viewModel.availableCredits, viewModel.reservedCredits))
    }

    private fun setupToolbar() {
        // The title starts empty; update() later fills in the title and subtitle from the view
        // model.
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(toolbar)
    }

    /**
     * Reached through the displayer in showGetBidError. Retry is delegated to the presenter, and
     * the empty view is removed only when the presenter calls hideEmptyView.
     */
    fun showEmptyView(throwable: Throwable) {
        auctionDetailContainer.hide()
        emptyCaseView.show()
        emptyCaseView.setRetryListener {
            presenter.onEmptyViewRetryClick()
        }
    }

    companion object {
        private const val ARGUMENT_AD_ID = "AD_ID_INTENT_ARG"
        /**
         * Pairs the activity class with the ad id extra that the adId property reads back.
         */
        fun buildIntent(adId: String, context: Context): Intent =
            Intent(context, AuctionDetailActivity::class.java).apply {
                putExtra(ARGUMENT_AD_ID, adId)
            }
    }
}
