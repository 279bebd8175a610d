/*
 * Shows a list of recommended ads for the ad whose id arrives as an intent extra set by getIntent.
 * The presenter is injected with that id and is handed to the list view and to each ad card row.
 * The injected renderer draws each presenter state onto the error, empty and list views that this
 * activity exposes through the UI interface.
 */
package com.alberio.recommendedads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.adList.ui.AdListView
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.ui.AdListPresenterStateRenderer
import com.alberio.adListCommon.ui.AdListViewTypes
import com.alberio.adListCommon.ui.itemviews.ComposeAdCardRowView
import com.alberio.adListCommon.ui.itemviews.ComposeSkeletonBigRowView
import com.alberio.adListCommon.ui.itemviews.ComposeSkeletonSmallRowView
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.kollection.KollectionItemView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RecommendedAdListActivity :
    PresenterDrivenActivity<RecommendedAdListUi>(),
    RecommendedAdListUi {

    companion object {
        private const val AD_ID_EXTRA = "AD_ID_EXTRA"

        fun getIntent(context: Context, adId: String): Intent =
            Intent(context, RecommendedAdListActivity::class.java).putExtra(AD_ID_EXTRA, adId)
    }

    /**
     * Reads the value that getIntent stores under AD_ID_EXTRA and passes it to the presenter as
     * its Koin injection parameter.
     */
    private val adId by stringExtra(AD_ID_EXTRA)

    /**
     * Koin resolves this lazily, so the ad id is read on first use, and the same instance is then
     * used for the list configuration, the card rows and providePresenter.
     */
    private val presenter: RecommendedAdListPresenter by inject { parametersOf(adId) }

    private val stateRenderer: AdListPresenterStateRenderer by inject()

    override val errorView: AdListErrorView by bindView(R.id.publicProfileErrorView)

    override val emptyView: GenericEmptyCaseView by bindView(R.id.publicProfileEmptyView)

    override val adListView: AdListView by bindView(R.id.publicProfileListView)

    override fun providePresenter(): RecommendedAdListPresenter = presenter

    override fun provideUi(): RecommendedAdListActivity = this

    private val toolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * Maps ad cards and the big and small skeleton rows to their Compose row views, passing this
     * activity twice and true to each; any other view type gives null.
     */
    private val customBuildItemViewFactory: (AdListViewTypes) -> KollectionItemView<AdListRow>? = { adListViewTypes ->
        when (adListViewTypes) {
            AdListViewTypes.AD_CARD -> ComposeAdCardRowView(this, this, presenter, true)
            AdListViewTypes.SKELETON_BIG -> ComposeSkeletonBigRowView(this, this, true)
            AdListViewTypes.SKELETON_SMALL -> ComposeSkeletonSmallRowView(this, this, true)
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommended_ad_list)

        // The toolbar's navigation button simply finishes the activity.
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // This runs after setContentView, because the bound views are looked up by id in that
        // layout.
        adListView.configure(
            presenter,
            presenter,
            customBuildItemViewFactory,
            true,
            this
        )
    }

    /**
     * The shared renderer receives this activity as the UI it updates for each state.
     */
    override fun showState(presenterState: AdListPresenterState) =
        stateRenderer.renderState(presenterState, this)

    override fun requireActivity() = this
}
