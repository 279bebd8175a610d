/*
 * Shows one seller's ads in a list screen, built from a seller id and a shop-profile flag stored
 * as fragment arguments. Those arguments are passed to a presenter that is resolved once from the
 * Koin scope. The fragment hands that presenter to its base class and to the list view, in both of
 * the list view's first two configure slots. The presenter then drives the UI back through
 * showState, which delegates to a shared renderer, and through the snackbar and ad count
 * callbacks. Create the fragment with newInstance so the arguments exist before the presenter is
 * first read.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.alberio.publicProfile.userAds

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.adList.ui.AdListView
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.ui.AdListPresenterStateRenderer
import com.alberio.adListCommon.ui.AdListViewTypes
import com.alberio.adListCommon.ui.itemviews.ComposeAdCardRowView
import com.alberio.adListCommon.ui.itemviews.ComposeSkeletonBigRowView
import com.alberio.adListCommon.ui.itemviews.ComposeSkeletonSmallRowView
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.base.BaseFragment
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.kollection.KollectionItemView
import com.alberio.publicProfile.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

@StabilityInferred(parameters = 0)
class UserAdsFragment : BaseFragment<UserAdsUi>(), UserAdsUi {
    private var sellerId: String by argument()
    private var hasShopProfileEnabled: Boolean by argument()

    /**
     * Lazy, so sellerId and hasShopProfileEnabled are read on first use, after newInstance has set
     * them; providePresenter and the list view share this single instance.
     */
    private val presenter: UserAdsPresenter by lazy {
        getKoinScope().get(
            clazz = UserAdsPresenter::class,
            parameters = { parametersOf(sellerId, hasShopProfileEnabled) }
        )
    }
    override val errorView: AdListErrorView by bindView(R.id.publicProfileErrorView)
    override val emptyView: GenericEmptyCaseView by bindView(R.id.publicProfileEmptyView)
    override val adListView: AdListView by bindView(R.id.publicProfileListView)
    private val stateRenderer: AdListPresenterStateRenderer by lazy {
        getKoinScope().get()
    }

    override val layout: Int = R.layout.fragment_user_ads

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before super.onViewCreated, so the list already has its presenter and item
        // factory when the base class continues view setup.
        adListView.configure(presenter, presenter, customBuildItemViewFactory, true, viewLifecycleOwner)
        errorView.onRetryButtonClicked = {
            presenter.onRetryClicked()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun providePresenter(): UserAdsPresenter = presenter

    override fun provideUi(): UserAdsFragment = this

    override fun showFilteredAdsMessage() {
        SnackbarMessageDisplayer().showMessage(requireActivity(), R.string.filtered_ads_message)
    }

    override fun showState(presenterState: AdListPresenterState) {
        stateRenderer.renderState(presenterState, this)
    }

    /**
     * The count reaches the host only when the activity implements UserAdsUpdatesListener;
     * otherwise it is dropped without error.
     */
    override fun showTotalAds(adCount: String) {
        (activity as? UserAdsUpdatesListener)?.userAdsLoaded(adCount)
    }

    /**
     * Builds Compose-backed rows for ad cards and both skeleton sizes, passing true as the last
     * argument each time, and returns null for every other view type.
     */
    private val customBuildItemViewFactory: (AdListViewTypes) -> KollectionItemView<AdListRow>? =
        { adListViewType ->
            when (adListViewType) {
                AdListViewTypes.AD_CARD ->
                    ComposeAdCardRowView(requireContext(), this, presenter, true)

                AdListViewTypes.SKELETON_BIG ->
                    ComposeSkeletonBigRowView(requireContext(), this, true)

                AdListViewTypes.SKELETON_SMALL ->
                    ComposeSkeletonSmallRowView(requireContext(), this, true)

                else -> null
            }
        }

    companion object {
        fun newInstance(sellerId: String, hasShopProfileEnabled: Boolean) =
            UserAdsFragment().apply {
                this.sellerId = sellerId
                this.hasShopProfileEnabled = hasShopProfileEnabled
            }
    }
}
