/*
 * Hosts the search results screen: it reads the search parameters through a delegate, passes them
 * to a Koin-injected presenter, and forwards each view model given to update on to the listing
 * view. The fragment serves as its own UI, so provideUi returns this.
 */
package com.alberio.features.searchResults.ui

import android.os.Bundle

import androidx.core.os.bundleOf

import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.base.BaseFragment
import com.alberio.features.searchResults.R
import com.alberio.features.searchResults.logic.NewSearchResultsPresenter
import com.alberio.features.searchResults.logic.NewSearchResultsPresenterParams
import com.alberio.features.searchResults.ui.views.SearchResultsListingView
import com.alberio.navigation.ads.SearchResultsParams

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NewSearchResultsFragment : BaseFragment<NewSearchResultsUi>(), NewSearchResultsUi {
    /**
     * Looked up under SEARCH_PARAMS_KEY, the same key getExtras stores the params under, so
     * callers should build the arguments with getExtras.
     */
    private val searchType: SearchResultsParams by serializableExtra(SEARCH_PARAMS_KEY)

    override fun getLayout() = fragmentLayout

    private val fragmentLayout = R.layout.fragment_new_search_results

    override fun provideUi(): NewSearchResultsUi = this

    /**
     * Koin's inject is lazy, so this parameter lambda, and with it the searchType lookup, runs
     * only on first use of the presenter.
     */
    private val presenter: NewSearchResultsPresenter by inject {
        parametersOf(NewSearchResultsPresenterParams(searchType))
    }
    private val searchResultsListingView: SearchResultsListingView by bindView(R.id.searchResultsListingView)

    override fun update(newSearchResultsViewModel: NewSearchResultsViewModel) {
        searchResultsListingView.update(newSearchResultsViewModel.listingViewModel)
    }

    override fun providePresenter(): NewSearchResultsPresenter = presenter

    companion object {
        /**
         * Pairs params with SEARCH_PARAMS_KEY so the searchType delegate finds them.
         */
        @JvmStatic fun getExtras(params: SearchResultsParams): Bundle =
                bundleOf(Pair(SEARCH_PARAMS_KEY, params))

        // Keys
        private const val SEARCH_PARAMS_KEY = "SEARCH_PARAMS_KEY"
    }
}
