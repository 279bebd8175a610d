/*
 * Shows the detail of one ad and renders whatever its presenter pushes to it. The ad id and the
 * filtered provinces travel as intent extras and are passed into the injected presenter. The
 * presenter calls back through AdDetailUi; update() is the main entry point and refreshes the
 * toolbar, the item list and the contact buttons in one pass. The item list is a KollectionView
 * driven by two factories that must agree: one maps an item model to an enum ordinal, and the
 * other maps that ordinal back to a view. Toolbar actions, dialogs, results returned from other
 * activities and error displays all feed back into the presenter.
 */
package com.alberio.features.addetail.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.google.android.material.snackbar.Snackbar
import com.alberio.addetail.FilteredAdInDetailException
import com.alberio.components.ui.display.DialogErrorDisplayer
import com.alberio.components.ui.extensions.showFullScreenProgress
import com.alberio.core.android.extensions.invisible
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.toPx
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.kotlin.exhaustive
import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.core.ui.display.SnackbarErrorDisplayer
import com.alberio.experiments.featureFlags.NewAdDetailUiFeatureFlag
import com.alberio.features.addetail.AdDetailPresenter
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.views.DetailAdDescriptionView
import com.alberio.features.addetail.ui.views.DetailAdFooterView
import com.alberio.features.addetail.ui.views.DetailAdParamsView
import com.alberio.features.addetail.ui.views.DetailAdServicesView
import com.alberio.features.addetail.ui.views.DetailCarfaxView
import com.alberio.features.addetail.ui.views.DetailCertificateView
import com.alberio.features.addetail.ui.views.DetailExtraLocationsView
import com.alberio.features.addetail.ui.views.DetailInsuranceView
import com.alberio.features.addetail.ui.views.DetailItemAdBannerView
import com.alberio.features.addetail.ui.views.DetailLocationView
import com.alberio.features.addetail.ui.views.DetailPetsAdviceView
import com.alberio.features.addetail.ui.views.DetailPhotosView
import com.alberio.features.addetail.ui.views.DetailRelatedAdsView
import com.alberio.features.addetail.ui.views.DetailReportAbuseView
import com.alberio.features.addetail.ui.views.DetailSummaryView
import com.alberio.features.addetail.ui.views.NewDetailAdBannerView
import com.alberio.features.addetail.ui.views.NewDetailAdFooterView
import com.alberio.features.addetail.ui.views.NewDetailAdServicesView
import com.alberio.features.addetail.ui.views.NewDetailCVView
import com.alberio.features.addetail.ui.views.NewDetailCarfaxView
import com.alberio.features.addetail.ui.views.NewDetailCertificateView
import com.alberio.features.addetail.ui.views.NewDetailDescriptionView
import com.alberio.features.addetail.ui.views.NewDetailExtraLocationsView
import com.alberio.features.addetail.ui.views.NewDetailInsuranceView
import com.alberio.features.addetail.ui.views.NewDetailLocationView
import com.alberio.features.addetail.ui.views.NewDetailMAEShippingView
import com.alberio.features.addetail.ui.views.NewDetailPetsAdviceView
import com.alberio.features.addetail.ui.views.NewDetailRelatedAdsView
import com.alberio.features.addetail.ui.views.NewDetailReportAbuseView
import com.alberio.features.addetail.ui.views.NewDetailSellerProfileView
import com.alberio.features.addetail.ui.views.NewDetailSummaryView
import com.alberio.features.addetail.ui.views.PaymentAndDeliveryBannerView
import com.alberio.features.addetail.ui.views.SellerProfileView
import com.alberio.features.addetail.viewmodel.AdDetailViewModel
import com.alberio.features.addetail.viewmodel.AdParamsViewModel
import com.alberio.features.addetail.viewmodel.DetailAdDescriptionItemViewModel
import com.alberio.features.addetail.viewmodel.DetailAdFooterViewModel
import com.alberio.features.addetail.viewmodel.DetailAdServicesViewModel
import com.alberio.features.addetail.viewmodel.DetailAdvertisingBannerViewModel
import com.alberio.features.addetail.viewmodel.DetailCarfaxViewModel
import com.alberio.features.addetail.viewmodel.DetailCertificateViewModel
import com.alberio.features.addetail.viewmodel.DetailContactViewModel
import com.alberio.features.addetail.viewmodel.DetailInsuranceViewModel
import com.alberio.features.addetail.viewmodel.DetailItemViewModel
import com.alberio.features.addetail.viewmodel.DetailItemViewType
import com.alberio.features.addetail.viewmodel.DetailLocationViewModel
import com.alberio.features.addetail.viewmodel.DetailPetsAdviceViewModel
import com.alberio.features.addetail.viewmodel.DetailPhotosViewModel
import com.alberio.features.addetail.viewmodel.DetailRelatedAdsViewModel
import com.alberio.features.addetail.viewmodel.DetailReportAbuseViewModel
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel
import com.alberio.features.addetail.viewmodel.DetailToolbarIds
import com.alberio.features.addetail.viewmodel.DetailToolbarViewModel
import com.alberio.features.addetail.viewmodel.ExtraLocationsViewModel
import com.alberio.features.addetail.viewmodel.NewDetailAdFooterState
import com.alberio.features.addetail.viewmodel.NewDetailAdServicesState
import com.alberio.features.addetail.viewmodel.NewDetailAdvertisingBannerState
import com.alberio.features.addetail.viewmodel.NewDetailCVState
import com.alberio.features.addetail.viewmodel.NewDetailCarfaxState
import com.alberio.features.addetail.viewmodel.NewDetailCertificateState
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionState
import com.alberio.features.addetail.viewmodel.NewDetailExtraLocationsState
import com.alberio.features.addetail.viewmodel.NewDetailInsuranceState
import com.alberio.features.addetail.viewmodel.NewDetailLocationState
import com.alberio.features.addetail.viewmodel.NewDetailMAEShippingState
import com.alberio.features.addetail.viewmodel.NewDetailPetsAdviceState
import com.alberio.features.addetail.viewmodel.NewDetailRelatedAdsState
import com.alberio.features.addetail.viewmodel.NewDetailReportAbuseState
import com.alberio.features.addetail.viewmodel.NewDetailSellerProfileState
import com.alberio.features.addetail.viewmodel.NewDetailSummaryState
import com.alberio.features.addetail.viewmodel.PaymentAndDeliveryBannerViewModel
import com.alberio.features.addetail.viewmodel.SellerProfileViewModel
import com.alberio.kollection.KollectionItemView
import com.alberio.kollection.KollectionView
import com.alberio.navigation.AfterLoginResult
import com.alberio.report.CompleteReportBottomSheetDialog
import com.alberio.report.ReportAdDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The activity is both the UI the presenter drives and the listener ReportAdDialog notifies when a
 * report still needs completing.
 */
class AdDetailActivity :
    PresenterDrivenActivity<AdDetailUi>(),
    AdDetailUi,
    ReportAdDialog.CompleteReportListener {

    companion object {

        /**
         * These keys are shared by getIntent, which writes the extras, and the stringExtra
         * delegates, which read them. Changing a key on one side only leaves the activity unable
         * to read its extras.
         */
        private const val adIdKey = "NEW_DETAIL_AD_ID_STRING_EXTRA"
        private const val filteredProvincesKey = "NEW_DETAIL_FILTERED_PROVINCES_ARRAY_EXTRA"

        /**
         * Builds the launch intent with both extras set. The delegates that read them are typed as
         * non-null String, so both values must always be supplied here.
         */
        fun getIntent(
            context: Context,
            adId: String,
            filteredProvinces: String
        ): Intent = Intent(
            context,
            AdDetailActivity::class.java
        ).apply {
            putExtra(adIdKey, adId)
            putExtra(filteredProvincesKey, filteredProvinces)
        }
    }

    /**
     * Views are bound by id from whichever layout determineLayout picks, so both layouts need
     * every id bound in this class.
     */
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    /**
     * Stays null until the first update() arrives. While it is null, onCreateOptionsMenu adds no
     * items.
     */
    private var toolbarViewModel: DetailToolbarViewModel? = null

    private val partialLoadingView: ProgressBar by bindView(R.id.partialLoadingView)
    private val detailItemViews: KollectionView<
        DetailItemViewModel,
        KollectionItemView<DetailItemViewModel>
        > by bindView(R.id.detailItemCollectionView)

    /**
     * Read from the intent through the delegate and handed to the presenter as its first injection
     * parameter.
     */
    private val adId: String by stringExtra(adIdKey)

    private val filteredProvinces: String by stringExtra(filteredProvincesKey)

    /**
     * The Koin `inject` is lazy, so the presenter is created on first access with both extras as
     * parameters. Their order here must match the order the presenter's definition expects.
     */
    private val presenter: AdDetailPresenter by inject {
        parametersOf(adId, filteredProvinces)
    }

    /**
     * Hands the presenter, and this activity as its UI, to PresenterDrivenActivity.
     */
    override fun providePresenter(): BasePresenter<AdDetailUi> = presenter

    override fun provideUi(): AdDetailUi = this

    private val errorDispatcher: ErrorDispatcher by inject()

    private val detailContactButtonsView: DetailContactButtonsView by bindView(R.id.detailContactButtonsView)

    /**
     * Decides which of the two layouts onCreate inflates.
     */
    private val newAdDetailUiFeatureFlag: NewAdDetailUiFeatureFlag by inject()

    /**
     * Turns the integer view type back into an enum value by indexing values() with it. For
     * example, a NewDetailSummaryState yields NewSummary.ordinal from detailViewTypeFactory, and
     * indexing with that ordinal gets NewSummary back, which builds a NewDetailSummaryView. Each
     * view gets the presenter as its event target, and most also get this activity. Because the
     * `when` is an exhaustive expression over the enum, a new enum value will not compile until it
     * has a branch here.
     */
    private val detailItemViewFactory: (Int) -> KollectionItemView<DetailItemViewModel> = { viewType ->
        when (DetailItemViewType.values()[viewType]) {
            DetailItemViewType.Summary -> DetailSummaryView(this, presenter, this)
            DetailItemViewType.NewSummary -> NewDetailSummaryView(this, presenter, this)
            DetailItemViewType.NewMAEShipping -> NewDetailMAEShippingView(this, presenter, this)
            DetailItemViewType.PaymentAndDeliveryBanner -> PaymentAndDeliveryBannerView(this, presenter, this)
            DetailItemViewType.AdParams -> DetailAdParamsView(this, presenter)
            DetailItemViewType.Certificate -> DetailCertificateView(this, presenter, this)
            DetailItemViewType.NewCertificate -> NewDetailCertificateView(this, presenter, this)
            DetailItemViewType.Description -> DetailAdDescriptionView(this, presenter)
            DetailItemViewType.NewDescription -> NewDetailDescriptionView(this, presenter, this)
            DetailItemViewType.Photos -> DetailPhotosView(this, presenter)
            DetailItemViewType.Location -> DetailLocationView(this, presenter)
            DetailItemViewType.NewLocation -> NewDetailLocationView(this, presenter, this)
            DetailItemViewType.SellerProfile -> SellerProfileView(this, presenter)
            DetailItemViewType.NewSellerProfile -> NewDetailSellerProfileView(this, presenter, this)
            DetailItemViewType.Services -> DetailAdServicesView(this, presenter)
            DetailItemViewType.NewServices -> NewDetailAdServicesView(this, presenter)
            DetailItemViewType.Carfax -> DetailCarfaxView(this, presenter, this)
            DetailItemViewType.NewCarfax -> NewDetailCarfaxView(this, presenter, this)
            DetailItemViewType.ReportAbuse -> DetailReportAbuseView(this, presenter, this)
            DetailItemViewType.NewReportAbuse -> NewDetailReportAbuseView(this, presenter, this)
            DetailItemViewType.Pets -> DetailPetsAdviceView(this, presenter, this)
            DetailItemViewType.NewPets -> NewDetailPetsAdviceView(this, presenter, this)
            DetailItemViewType.RelatedAds -> DetailRelatedAdsView(this, presenter, this)
            DetailItemViewType.NewRelatedAds -> NewDetailRelatedAdsView(this, presenter, this)
            DetailItemViewType.ExtraLocations -> DetailExtraLocationsView(this, presenter)
            DetailItemViewType.NewExtraLocations -> NewDetailExtraLocationsView(this, presenter, this)
            DetailItemViewType.Footer -> DetailAdFooterView(this, presenter, this)
            DetailItemViewType.NewFooter -> NewDetailAdFooterView(this, presenter, this)
            DetailItemViewType.AdvertisingBanner -> DetailItemAdBannerView(this, presenter)
            DetailItemViewType.NewAdvertisingBanner -> NewDetailAdBannerView(this, presenter)
            DetailItemViewType.Insurance -> DetailInsuranceView(this, presenter, this)
            DetailItemViewType.NewInsurance -> NewDetailInsuranceView(this, presenter, this)
            DetailItemViewType.NewCV -> NewDetailCVView(this, presenter, this)
        }
    }

    /**
     * Maps each item model class to its enum value and returns the ordinal as the view type. The
     * branches are checked top to bottom, so a model matching several `is` checks gets the first
     * one. Adding an item kind needs an enum value, a branch here and a branch in
     * detailItemViewFactory; without the branch here, the model hits the throwing else.
     */
    private val detailViewTypeFactory: (DetailItemViewModel) -> Int = {
        when (it) {
            is DetailSummaryItemViewModel -> DetailItemViewType.Summary
            is NewDetailSummaryState -> DetailItemViewType.NewSummary
            is NewDetailMAEShippingState -> DetailItemViewType.NewMAEShipping
            is PaymentAndDeliveryBannerViewModel -> DetailItemViewType.PaymentAndDeliveryBanner
            is AdParamsViewModel -> DetailItemViewType.AdParams
            is DetailCertificateViewModel -> DetailItemViewType.Certificate
            is NewDetailCertificateState -> DetailItemViewType.NewCertificate
            is DetailAdDescriptionItemViewModel -> DetailItemViewType.Description
            is NewDetailDescriptionState -> DetailItemViewType.NewDescription
            is DetailPhotosViewModel -> DetailItemViewType.Photos
            is DetailLocationViewModel -> DetailItemViewType.Location
            is NewDetailLocationState -> DetailItemViewType.NewLocation
            is SellerProfileViewModel -> DetailItemViewType.SellerProfile
            is NewDetailSellerProfileState -> DetailItemViewType.NewSellerProfile
            is DetailAdServicesViewModel -> DetailItemViewType.Services
            is NewDetailAdServicesState -> DetailItemViewType.NewServices
            is DetailCarfaxViewModel -> DetailItemViewType.Carfax
            is NewDetailCarfaxState -> DetailItemViewType.NewCarfax
            is DetailReportAbuseViewModel -> DetailItemViewType.ReportAbuse
            is NewDetailReportAbuseState -> DetailItemViewType.NewReportAbuse
            is DetailPetsAdviceViewModel -> DetailItemViewType.Pets
            is NewDetailPetsAdviceState -> DetailItemViewType.NewPets
            is DetailRelatedAdsViewModel -> DetailItemViewType.RelatedAds
            is NewDetailRelatedAdsState -> DetailItemViewType.NewRelatedAds
            is ExtraLocationsViewModel -> DetailItemViewType.ExtraLocations
            is NewDetailExtraLocationsState -> DetailItemViewType.NewExtraLocations
            is DetailAdFooterViewModel -> DetailItemViewType.Footer
            is NewDetailAdFooterState -> DetailItemViewType.NewFooter
            is DetailAdvertisingBannerViewModel -> DetailItemViewType.AdvertisingBanner
            is NewDetailAdvertisingBannerState -> DetailItemViewType.NewAdvertisingBanner
            is DetailInsuranceViewModel -> DetailItemViewType.Insurance
            is NewDetailInsuranceState -> DetailItemViewType.NewInsurance
            is NewDetailCVState -> DetailItemViewType.NewCV
            // The compose screen's item states have no view here
            else -> throw IllegalArgumentException("No detail item view for ${it.javaClass.simpleName}")
        }.ordinal
    }

    // Items are considered the same kind when they share the same class
    private val viewModelComparisonFunction: (DetailItemViewModel, DetailItemViewModel) -> Boolean = { left, right ->
        left.javaClass == right.javaClass
    }

    /**
     * With the flag on, the new layout is inflated; otherwise the old one is. The rest of the
     * class binds the same ids either way.
     */
    private fun determineLayout(): Int = if (newAdDetailUiFeatureFlag.isEnabled()) {
        R.layout.activity_ad_detail_new
    } else {
        R.layout.activity_ad_detail
    }

    /**
     * setContentView must run before setupToolbar and before any bound view is touched, since
     * those views come from the inflated layout. Reading detailContactButtonsView also touches the
     * presenter, which triggers its lazy creation from the intent extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Breadcrumb.log("AdDetailActivity - onCreate")
        setContentView(determineLayout())
        setupToolbar()
        detailContactButtonsView.adDetailItemEventHandler = presenter

        // Wires both factories and the same-class comparison into the list, so later update()
        // calls can match old and new items by model class.
        detailItemViews.configure(
            detailItemViewFactory,
            detailViewTypeFactory,
            viewModelComparisonFunction = viewModelComparisonFunction
        )
        // Services views are never kept in the recycled pool
        detailItemViews.recycledViewPool
            .setMaxRecycledViews(DetailItemViewType.NewServices.ordinal, 0)
    }

    /**
     * Shows the up arrow and hides the title. The up item arrives in onOptionsItemSelected as
     * android.R.id.home and closes the screen.
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Rebuilds the menu from the cached toolbarViewModel. It returns true even when no model
     * exists yet, so the menu is still displayed, just empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarViewModel?.let {
            // Removes earlier items so each rebuild shows only the current actions.
            menu.clear()

            // Each action's list index becomes its menu order, and its id becomes the item id that
            // onOptionsItemSelected compares against DetailToolbarIds.
            it.actions.forEachIndexed { index, toolbarOptionViewModel ->

                val item: MenuItem = menu.add(
                    Menu.NONE,
                    toolbarOptionViewModel.id,
                    index,
                    toolbarOptionViewModel.title
                )

                item.setIcon(toolbarOptionViewModel.icon)

                // Actions flagged showAsAction go in the bar when there is room; all others are
                // kept in the overflow menu.
                item.setShowAsAction(
                    if (toolbarOptionViewModel.showAsAction) {
                        MenuItem.SHOW_AS_ACTION_IF_ROOM
                    } else {
                        MenuItem.SHOW_AS_ACTION_NEVER
                    }
                )
            }
        }
        return true
    }

    /**
     * Home closes the activity, and the four toolbar ids each forward to their presenter handler
     * and consume the event. Any other id falls through to the framework.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            item.itemId == DetailToolbarIds.Favorite.id -> {
                presenter.onMenuFavoriteClicked()
                true
            }
            item.itemId == DetailToolbarIds.Share.id -> {
                presenter.onMenuShareClicked()
                true
            }
            item.itemId == DetailToolbarIds.Report.id -> {
                presenter.onMenuReportClicked()
                true
            }
            item.itemId == DetailToolbarIds.Stats.id -> {
                presenter.onMenuStatsClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Holds at most one full-screen progress dialog at a time.
     */
    private var progress: Dialog? = null

    override fun showLoading() {
        // Reuses an existing dialog, so repeated showLoading calls do not stack dialogs.
        progress = progress ?: showFullScreenProgress()
    }

    /**
     * Clearing the reference after dismissing lets the next showLoading create a fresh dialog.
     */
    override fun hideLoading() {
        progress?.dismiss()
        progress = null
    }

    /**
     * Controls the inline progress bar, separate from the full-screen dialog used by showLoading.
     */
    override fun showPartialLoading() = partialLoadingView.show()

    override fun hidePartialLoading() = partialLoadingView.invisible()

    /**
     * Generic errors use the dispatcher's default display.
     */
    override fun showError(throwable: Throwable) = errorDispatcher.dispatchError(throwable, this)

    /**
     * A failed detail fetch shows a non-blocking dialog. Its exit button closes the screen, and
     * the retry callback is presenter::onFetchDetailRetryClicked.
     */
    override fun showErrorFetchingAdDetail(error: Throwable) =
        errorDispatcher.dispatchError(
            error,
            this,
            errorDisplayer = DialogErrorDisplayer(
                overrideMessage = getString(R.string.dialog_message_fetch_ad_detail_error),
                blocking = false,
                negativeAction = DialogErrorDisplayer.Button(getString(R.string.label_exit)) { _ ->
                    finish()
                }
            ),
            presenter::onFetchDetailRetryClicked
        )

    /**
     * A filtered ad gets no retry callback; the only action is the exit button, which closes the
     * screen.
     */
    override fun showFilteredAdError(error: FilteredAdInDetailException) =
        errorDispatcher.dispatchError(
            error,
            this,
            errorDisplayer = DialogErrorDisplayer(
                overrideMessage = getString(R.string.dialog_message_filtered_ad_detail_error),
                blocking = false,
                positiveAction = DialogErrorDisplayer.Button(getString(R.string.label_exit)) { _ ->
                    finish()
                }
            )
        )

    /**
     * When a fresh detail fetch fails, the screen stays open and an indefinite snackbar offers the
     * same retry as the full fetch error.
     */
    override fun showErrorFetchingFreshAdDetail(error: Throwable) =
        errorDispatcher.dispatchError(
            error,
            this,
            errorDisplayer = SnackbarErrorDisplayer(
                overrideMessage = getString(R.string.dialog_message_fetch_full_ad_detail_error),
                overrideLength = Snackbar.LENGTH_INDEFINITE
            ),
            presenter::onFetchDetailRetryClicked
        )

    /**
     * The dialog receives showBottomSheetToCompleteReport as its callback, so finishing the first
     * step opens the completion sheet directly.
     */
    override fun showAdReport(adId: String, adDetail: ReportScreenContext) {
        ReportAdDialog.getInstance(adId, adDetail, ::showBottomSheetToCompleteReport)
            .show(supportFragmentManager, "ReportAdDialog")
    }

    /**
     * The listener path reaches the same sheet as the dialog's callback.
     */
    override fun onPendingCompleteReport(url: String) = showBottomSheetToCompleteReport(url)

    /**
     * Confirming the sheet hands control to presenter::goToCompleteReport with the sheet's url.
     */
    private fun showBottomSheetToCompleteReport(url: String) {
        CompleteReportBottomSheetDialog.getInstance(url, presenter::goToCompleteReport)
            .show(supportFragmentManager, "CompleteReportBottomSheetDialog")
    }

    /**
     * Smoothly scrolls to the item whose model class is DetailPhotosViewModel, with an offset of
     * -240 converted to pixels by toPx.
     */
    override fun scrollToAdPhotosCard(size: Int) =
        detailItemViews.smoothScrollTo(DetailPhotosViewModel::class, smoothScroll = true, offset = -240.toPx(this))

    /**
     * The toolbar goes first, then the item list is updated using the same-class comparison. After
     * that, the contact buttons are shown and filled only when the call to action is a
     * DetailContactViewModel; any other value hides them.
     */
    override fun update(viewModel: AdDetailViewModel) {
        with(viewModel) {
            updateToolbar(detailToolbar)

            detailItemViews.update(detailItems)

            when (val vm = detailCallToAction) {
                is DetailContactViewModel -> {
                    detailContactButtonsView.show()
                    detailContactButtonsView.update(vm)
                }
                else -> detailContactButtonsView.hide()
            }.exhaustive
        }
    }

    /**
     * The model must be stored before invalidateOptionsMenu, because the menu rebuild that follows
     * reads toolbarViewModel.
     */
    private fun updateToolbar(viewModel: DetailToolbarViewModel) {
        toolbarViewModel = viewModel
        invalidateOptionsMenu()
    }

    /**
     * Results other than RESULT_OK go straight to super, so only successful returns reach the
     * presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from login
            40919 -> {
                // Only a PaymentDelivery login result continues the purchase, passing its
                // offerTrackingId. A missing extra or any other result is logged through
                // Timber.wtf.
                val result = (data?.nullableSerializableExtra("AFTER_LOGIN_RESULT_EXTRA", AfterLoginResult::class.java))
                when (result) {
                    is AfterLoginResult.PaymentDelivery -> presenter.onLoggedInToBuy(result.offerTrackingId)
                    else -> Timber.wtf("Login result don't handled")
                }
            }
            // Returning from share
            47387 -> presenter.onMenuShareClicked()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
