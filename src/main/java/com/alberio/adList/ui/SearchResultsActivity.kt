/*
 * Hosts the search results screen. On first creation it puts a NewSearchResultsFragment with a
 * deep-link search origin into the container. Each time the activity comes back to the foreground,
 * it notifies the remote constants updater.
 */
package com.alberio.adList.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberio.ads.R
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.constants.RemoteConstantsUpdater
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import org.koin.android.ext.android.inject

class SearchResultsActivity : AppCompatActivity() {
    private val isDeepLink: Boolean by booleanExtra(IS_DEEP_LINK_KEY)
    private val remoteConstantsUpdater: RemoteConstantsUpdater by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_results)
        // The fragment is added only when there is no saved state. After recreation the fragment
        // manager restores the existing fragment, and replacing it would discard that restored
        // fragment.
        if (savedInstanceState == null) {
            // commitNow runs the transaction synchronously, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    NewSearchResultsFragment
                        .newInstance(
                            params = SearchResultsParams(origin = SearchOrigin.DeepLink)
                        )
                )
                .commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first.
        remoteConstantsUpdater.onListingResumed()
    }

    companion object {
        private const val IS_DEEP_LINK_KEY = "IS_DEEP_LINK_KEY"
    }
}
