package com.alberio.recentSearch

import android.app.Application
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.TextSearchValue
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.suggested.SearchScreensRun
import com.alberio.suggested.model.RecentSearchSuggestionLabelUiModel
import com.alberio.suggested.model.RecentSearchSuggestionUiModel
import com.alberio.suggested.ui.SuggestedRecentSearchItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchRemoveItemClick
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recent searches kept on the device show under the empty search box, newest first; one runs again or is removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class RecentSearchesTest {

    private val run = SearchScreensRun()

    @After
    fun tearDown() = run.stop()

    private fun recent(id: String, words: String) = SavedSearch.Local(id, words, Search(listOf(TextSearchValue("palabras", words))))

    @Test
    fun recentSearchesAreListedNewestFirstRunAgainAndRemoved() {
        val repository = run.get<RecentSearchRepository>()
        repository.saveSearch(recent("r1", "seat")).blockingAwait()
        repository.saveSearch(recent("r2", "portatil")).blockingAwait()

        val vm = run.viewModel
        vm.onSearchValueChanged("")
        run.waitFor { vm.state.value.suggestions.isNotEmpty() }
        val shown = vm.state.value.suggestions
        assertEquals(RecentSearchSuggestionLabelUiModel, shown.first())
        val recents = shown.filterIsInstance<RecentSearchSuggestionUiModel>()
        assertEquals(listOf("portatil", "seat"), recents.map { it.text })

        // The older one runs again: it becomes the current search and the results tab opens.
        vm.handleSuggestedSearchItemEvent(SuggestedRecentSearchItemClick(recents[1]))
        run.waitFor { run.started.isNotEmpty() }
        val tab = run.started.single().getParcelableExtra("NAVIGATION_TAB_KEY", TabNavigation::class.java)
        assertEquals(TabNavigationTarget.SearchResults, tab?.target)
        assertEquals("seat", run.get<CurrentSearchRepository>().blockingGet().searchTextFieldValue)

        // Removing it takes it off the list and off the device.
        vm.handleSuggestedSearchItemEvent(SuggestedRecentSearchRemoveItemClick(recents[1]))
        run.waitFor { vm.state.value.suggestions.size < shown.size }
        assertEquals(listOf("portatil"), vm.state.value.suggestions.filterIsInstance<RecentSearchSuggestionUiModel>().map { it.text })
        assertEquals(listOf("r2"), repository.loadSearches().blockingGet().map { it.id })
    }
}
