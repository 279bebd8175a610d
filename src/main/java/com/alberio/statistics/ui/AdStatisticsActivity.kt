/*
 * Shows an ad's listing, share and favorite counts, using an injected presenter that is built with
 * the ad id from the launching intent. The activity is its own view: providePresenter and
 * provideUi hand the presenter and this activity to the base class. onCreate inflates the layout
 * and sets up the toolbar and both promo views, which start hidden until shown. Loading uses a
 * single full-screen progress dialog kept in a field, and errors swap the stats container for an
 * empty-case view.
 */
package com.alberio.statistics.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.extensions.showFullScreenProgress
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.statistics.AdStatisticsPresenter
import com.alberio.statistics.R
import com.alberio.statistics.models.MyAdStats
import com.alberio.statistics.ui.view.AdStatisticItemView
import com.alberio.statistics.ui.view.AdStatisticItemViewModel
import com.alberio.statistics.ui.view.VisibilityPromoView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class AdStatisticsActivity : PresenterDrivenActivity<AdStatisticsView>(), AdStatisticsView {

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val progressBar: ProgressBar by bindView(R.id.progressBar)
    private val layoutContainer: ViewGroup by bindView(R.id.statsItemsLayoutContainer)
    private val emptyCaseView: GenericEmptyCaseView by bindView(R.id.adStatisticsEmptyCaseView)
    private val timesListed: AdStatisticItemView by bindView(R.id.timesListed)
    private val timesShared: AdStatisticItemView by bindView(R.id.timesShared)
    private val timesFavorited: AdStatisticItemView by bindView(R.id.timesFavorited)
    private val biddingPromoView: VisibilityPromoView by bindView(R.id.biddingPromo)
    private val highlightPromoView: VisibilityPromoView by bindView(R.id.highlightPromo)

    /**
     * Koin's inject is lazy, so parametersOf(adId) reads the intent extra only when the presenter
     * is first used.
     */
    private val presenter: AdStatisticsPresenter by inject { parametersOf(adId) }
    private val errorDispatcher: ErrorDispatcher by inject()

    private val adId: String by stringExtra(AD_ID_EXTRA)

    companion object {
        private const val AD_ID_EXTRA = "adId"

        // The extra key here must match the one the adId delegate reads.
        fun newIntent(context: Context, adId: String): Intent {
            return Intent(context, AdStatisticsActivity::class.java).putExtra(AD_ID_EXTRA, adId)
        }
    }

    private fun hideAllViews() {
        layoutContainer.hide()
    }

    /**
     * Holds the dialog while loading is on screen; null means no dialog is showing.
     */
    private var progress: Dialog? = null

    override fun hideLoading() {
        // Clearing the field after dismissing lets the next showLoading create a new dialog. With
        // no dialog, this does nothing.
        progress?.dismiss()
        progress = null
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupVisibilityPromo() {
        biddingPromoView.hide()
        highlightPromoView.hide()
        // Only the highlight promo gets a click handler, which forwards to the presenter. The
        // bidding promo is shown but not clickable from here.
        highlightPromoView.onClickListener { presenter.onHighlightPromoClick() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistics)
        setupToolbar()
        setupVisibilityPromo()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in setupToolbar simply finishes this activity.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun providePresenter(): BasePresenter<AdStatisticsView> {
        return presenter
    }

    override fun provideUi(): AdStatisticsView {
        return this
    }

    /**
     * Unlike showHighlightPromo, this is not an override of AdStatisticsView.
     */
    fun showBiddingPromo() {
        biddingPromoView.show()
    }

    override fun showError(throwable: Throwable) {
        // Hides the stats container so that only the empty-case view remains. The error is logged
        // with the ad id for tracing.
        hideAllViews()
        emptyCaseView.show()
        Timber.e(throwable, "Error loading statistics for $adId")
    }

    override fun showHighlightPromo() {
        highlightPromoView.show()
    }

    override fun showLoading() {
        // The null check stops repeated showLoading calls from stacking several dialogs.
        if (progress == null) {
            progress = showFullScreenProgress()
        }
    }

    /**
     * Each row gets its icon, label and count from the matching MyAdStats field. The container's
     * visibility is not changed here.
     */
    override fun showStatistics(statistics: MyAdStats) {
        timesListed.update(
            AdStatisticItemViewModel(
                R.drawable.ic_view_grid,
                R.string.label_times_listed,
                statistics.listings
            )
        )
        timesShared.update(
            AdStatisticItemViewModel(
                R.drawable.ic_share_web,
                R.string.label_times_shared,
                statistics.shares
            )
        )
        timesFavorited.update(
            AdStatisticItemViewModel(
                R.drawable.ic_stats_heart,
                R.string.label_times_favorited,
                statistics.favorites
            )
        )
    }
}
