/*
 * AdListView is a vertical LinearLayout that hosts a paginated kollection list of AdListRow items
 * and, optionally, a swipe-to-refresh wrapper. An XML attribute picks which of two layouts it
 * inflates. configure hands the kollection view its factories and the companion, and may turn on
 * impression tracking. The companion receives refresh and impression callbacks, and is also passed
 * as the kollection view's pagination listener. The remaining methods forward visibility, rows,
 * refresh, paging and scrolling either to this layout itself or to the kollection view.
 */
package com.alberio.adList.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlelia.android.extensions.view.bindOptionalView
import com.fenlelia.android.extensions.view.bindView
import com.fenlelia.spain.impressiontracker.trackImpressions
import com.alberio.adList.ui.itemviews.AdCarouselRowView
import com.alberio.adList.ui.itemviews.AdvertisingSaitamaAdRowView
import com.alberio.adList.ui.itemviews.AdvertisingSaitamaAdsPreloaderRowView
import com.alberio.adList.ui.views.BottomOffsetDecoration
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.ui.AdListViewModel
import com.alberio.adListCommon.ui.AdListViewTypeResolver
import com.alberio.adListCommon.ui.AdListViewTypes
import com.alberio.adListCommon.ui.itemviews.AdListHeaderView
import com.alberio.adListCommon.ui.itemviews.ComposeAdCardRowView
import com.alberio.adListCommon.ui.itemviews.ComposeSkeletonBigRowView
import com.alberio.adListCommon.ui.itemviews.ComposeSkeletonSmallRowView
import com.alberio.adListCommon.ui.itemviews.EmptyRowView
import com.alberio.adListCommon.ui.itemviews.HeaderTextRowView
import com.alberio.adListCommon.ui.itemviews.ImpressionableAdListViewHolder
import com.alberio.adListCommon.ui.itemviews.LoadMoreRowView
import com.alberio.adListCommon.ui.itemviews.LoadingPageRowView
import com.alberio.adListCommon.ui.itemviews.ShowMoreRowView
import com.alberio.adListCommon.ui.itemviews.SuggestionBannerRowView
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.core.android.extensions.extractBooleanAttribute
import com.alberio.kollection.KollectionItemView
import com.alberio.kollection.PaginatedKollectionView
import com.alberio.kollection.internal.KollectionViewHolder
import com.alberio.myAds.ui.itemView.MyAdListRowView
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent

class AdListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    AdListViewInterface,
    KoinComponent {

    /**
     * Nullable, so every use goes through ?. and does nothing when the view is null.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout? by bindOptionalView(R.id.swipeRefreshLayout)
    private val adKollectionView:
        PaginatedKollectionView<AdListRow, KollectionItemView<AdListRow>> by bindView(R.id.adKollectionView)

    // Refreshable unless the attributes say otherwise
    private val isRefreshable: Boolean by lazy {
        // The ?: true covers a view built in code with null attrs; when attrs exist but lack the
        // attribute, the passed default of true applies.
        attrs?.extractBooleanAttribute(
            context,
            R.styleable.AdListView,
            R.styleable.AdListView_isRefreshable,
            true
        ) ?: true
    }

    /**
     * Function reference passed as the kollection's view-type mapper; the ints it produces are
     * what the item view factory and viewHolderFactory receive and turn back into AdListViewTypes
     * with getViewType.
     */
    private val viewTypeFactory = AdListViewTypeResolver::getAdListTypeId

    /**
     * Two rows count as the same item whenever their ids match, whatever their other fields hold.
     */
    private val viewModelComparisonFunction: (AdListRow, AdListRow) -> Boolean = { first, second ->
        first.id == second.id
    }

    /**
     * Only AD_CARD gets an ImpressionableAdListViewHolder; every other type returns null, which
     * leaves the holder choice to the kollection view.
     */
    private val viewHolderFactory: (KollectionItemView<AdListRow>, Int) -> KollectionViewHolder<AdListRow>? =
        { itemView, viewType ->
            val resolvedViewType = AdListViewTypeResolver.getViewType(viewType)
            when (resolvedViewType) {
                AdListViewTypes.AD_CARD -> ImpressionableAdListViewHolder(itemView)
                else -> null
            }
        }

    init {
        // The lazy value is read once here, so the inflated layout and the bottom decoration
        // always agree.
        val refreshableLayout = isRefreshable

        if (refreshableLayout) {
            // Inflating with attachToRoot true adds the children to this layout, and it has to
            // happen before adKollectionView is first used below, because that view is looked up
            // by id.
            LayoutInflater.from(context).inflate(R.layout.view_ad_list_refreshable, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_ad_list, this, true)
        }

        orientation = VERTICAL

        if (refreshableLayout) {
            // Only the refreshable layout gets BottomOffsetDecoration.
            adKollectionView.addItemDecoration(BottomOffsetDecoration)
        }
    }

    /**
     * With the default customBuildItemViewFactory, which returns null, only the built-in mapping
     * is used; impression tracking stays off unless it is requested.
     */
    fun configure(
        companion: AdListViewCompanion,
        actionHandler: AdListItemActionHandler,
        customBuildItemViewFactory: (AdListViewTypes) -> KollectionItemView<AdListRow>? = { null },
        trackImpressions: Boolean = false,
        lifecycleOwner: LifecycleOwner
    ) {
        // The spinner keeps showing until hidePullToRefreshLoading sets isRefreshing to false.
        swipeRefreshLayout?.setOnRefreshListener { companion.onSwipeToRefresh() }

        adKollectionView.configure(
            buildItemViewFactory(context, actionHandler, customBuildItemViewFactory, lifecycleOwner),
            companion,
            viewTypeFactory,
            viewHolderFactory,
            viewModelComparisonFunction
        )
        if (trackImpressions) {
            // Collected impressions go to companion.onImpressionsCollected, which does nothing
            // unless the companion overrides it.
            adKollectionView.trackImpressions(
                lifecycleOwner,
                onImpressionsCollected = companion::onImpressionsCollected
            )
        }
    }

    /**
     * The returned lambda decodes the int view type and asks the custom factory first. The when is
     * an expression over the enum, so it must cover every AdListViewTypes entry, and adding a type
     * means adding a branch here.
     */
    private fun buildItemViewFactory(
        context: Context,
        adListItemActionHandler: AdListItemActionHandler,
        customBuildItemViewFactory: (AdListViewTypes) -> KollectionItemView<AdListRow>?,
        lifecycleOwner: LifecycleOwner
    ): (Int) -> KollectionItemView<AdListRow> {
        return { viewType ->
            val resolvedViewType = AdListViewTypeResolver.getViewType(viewType)
            // A non-null result wins. For example, a custom view returned for HEADER_ROW replaces
            // AdListHeaderView.
            customBuildItemViewFactory(resolvedViewType)
                ?: when (resolvedViewType) {
                    AdListViewTypes.AD_CARD -> ComposeAdCardRowView(
                        context,
                        lifecycleOwner,
                        adListItemActionHandler,
                        true
                    )

                    AdListViewTypes.SKELETON_BIG -> ComposeSkeletonBigRowView(context, lifecycleOwner, true)

                    AdListViewTypes.SKELETON_SMALL -> ComposeSkeletonSmallRowView(context, lifecycleOwner, true)

                    AdListViewTypes.LOADING_PAGE -> LoadingPageRowView(context)

                    AdListViewTypes.LOAD_MORE_ROW -> LoadMoreRowView(context, adListItemActionHandler)

                    AdListViewTypes.MY_ADS_SMALL -> createSmallMyAdListRowView(
                        context,
                        adListItemActionHandler
                    )

                    AdListViewTypes.HEADER_ROW -> AdListHeaderView(context, adListItemActionHandler)

                    AdListViewTypes.SHOW_MORE_VIEW_MODEL -> ShowMoreRowView(context, adListItemActionHandler)

                    AdListViewTypes.AD_CAROUSEL -> AdCarouselRowView(
                        context,
                        adListItemActionHandler,
                        lifecycleOwner
                    )

                    // Each advertising row is built with its own new ComposeView.
                    AdListViewTypes.ADVERTISING_SAITAMA_AD -> AdvertisingSaitamaAdRowView(
                        context,
                        ComposeView(context)
                    )

                    AdListViewTypes.ADVERTISING_SAITAMA_ADS_PRELOADER -> AdvertisingSaitamaAdsPreloaderRowView(
                        context,
                        ComposeView(context)
                    )

                    AdListViewTypes.CATEGORY_SUGGESTION_BANNER -> SuggestionBannerRowView(
                        context,
                        adListItemActionHandler,
                        lifecycleOwner
                    )
                    AdListViewTypes.HEADER_TEXT -> HeaderTextRowView(
                        context = context,
                        lifecycleOwner = lifecycleOwner
                    )
                    AdListViewTypes.EMPTY_ROW -> EmptyRowView(
                        context = context,
                        adListItemActionHandler = adListItemActionHandler,
                        lifecycleOwner = lifecycleOwner
                    )
                }
        }
    }

    private fun createSmallMyAdListRowView(
        context: Context,
        adListItemActionHandler: AdListItemActionHandler
    ): KollectionItemView<AdListRow> = MyAdListRowView(context, adListItemActionHandler)

    override fun hide() {
        // GONE also removes the view from layout, rather than only hiding it.
        visibility = View.GONE
    }

    override fun hidePullToRefreshLoading() {
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    fun observeScroll(): Observable<Int> = adKollectionView.observeScroll()

    /**
     * The whole rows list from the view model is handed over on each update.
     */
    override fun update(viewModel: AdListViewModel) {
        adKollectionView.update(viewModel.rows)
    }

    fun scrollToTop() {
        // Animates the scroll to the first position instead of jumping there.
        adKollectionView.smoothScrollToPosition(0)
    }

    override fun refresh() {
        adKollectionView.refresh()
    }

    override fun setPagingEnabled(enabled: Boolean) {
        adKollectionView.setPagingEnabled(enabled)
    }
}
