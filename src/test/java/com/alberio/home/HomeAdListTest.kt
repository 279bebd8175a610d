package com.alberio.home

import android.app.Application
import com.alberio.core.constants.RemoteConstantsRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.TextSearchValue
import com.alberio.home.v2.adList.HomeAdListViewModel
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.suggested.SearchScreensRun
import com.alberio.testing.InstalledPackageShadow
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home lists the ads of the user's last search, or all active ads when there is none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class HomeAdListTest {

    private val run = SearchScreensRun().also {
        // The words that the remote config serves for hiding ads, over the app's own defaults, which the remote
        // constants set when created (they have none, and an empty list hides every ad: reported). Both settings
        // end on background threads, so ours is set again until it holds.
        it.get<RemoteConstantsRepository>()
        val config = FirebaseRemoteConfig.getInstance()
        var held = 0
        it.waitFor {
            if (config.getString("blacklisted_words").isEmpty()) config.setDefaultsAsync(mapOf("blacklisted_words" to "replica,imitacion")).also { held = 0 } else held++
            held == 5
        }
    }

    @After
    fun tearDown() = run.stop()

    private fun homeAdIds(): List<String> {
        val vm = run.get<HomeAdListViewModel>()
        run.waitFor { vm.stateFlow.value.adList.isNotEmpty() }
        return vm.stateFlow.value.adList.map { it.adId }
    }

    @Test
    fun withNoSearchTheHomeListsTheActiveAds() {
        // The seed's active ads in the listing's order (its paused ad 5007 is left out).
        assertEquals(listOf("5005", "5004", "5002", "5001", "5006", "5003"), homeAdIds())
    }

    @Test
    fun theLatestRecentSearchIsTheHomeSearch() {
        val recents = run.get<RecentSearchRepository>()
        recents.saveSearch(SavedSearch.Local("r1", "portatil", Search(listOf(TextSearchValue("palabras", "portatil"))))).blockingAwait()
        recents.saveSearch(SavedSearch.Local("r2", "seat", Search(listOf(TextSearchValue("palabras", "seat"))))).blockingAwait()

        assertEquals(listOf("5001"), homeAdIds())
    }
}
