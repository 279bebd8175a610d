package com.alberio.recentSearch

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.maColors
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.suggested.SearchScreensRun
import com.alberio.suggested.model.RecentSearchSuggestionLabelUiModel
import com.alberio.suggested.model.RecentSearchSuggestionUiModel
import com.alberio.suggested.ui.SuggestedRecentSearchItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchRemoveItemClick
import com.alberio.suggested.v2.SuggestedRecentSearchItem
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.composeNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The searches run from the search box show under it once emptied, newest first; one runs again or is removed; with saving on, a saved one's action takes the save tint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class RecentSearchesTest {

    private val run = SearchScreensRun()

    @After
    fun tearDown() = run.stop()

    @Test
    fun searchesRunAreListedNewestFirstRunAgainAndRemoved() {
        val vm = run.viewModel
        listOf("seat", "honda").forEachIndexed { i, word ->
            vm.onSearchSubmitKeyboard(word)
            run.waitFor { run.started.size > i }
        }
        vm.onSearchValueChanged("")
        run.waitFor { vm.state.value.suggestions.isNotEmpty() }
        val shown = vm.state.value.suggestions
        assertEquals(RecentSearchSuggestionLabelUiModel, shown.first())
        val recents = shown.filterIsInstance<RecentSearchSuggestionUiModel>()
        assertEquals(listOf("honda", "seat"), recents.map { it.text })

        // The older one runs again: it becomes the current search and the results tab opens.
        vm.handleSuggestedSearchItemEvent(SuggestedRecentSearchItemClick(recents[1]))
        run.waitFor { run.started.size > 2 }
        val tab = run.started.last().getParcelableExtra("NAVIGATION_TAB_KEY", TabNavigation::class.java)
        assertEquals(TabNavigationTarget.SearchResults, tab?.target)
        assertEquals("seat", run.get<CurrentSearchRepository>().blockingGet().searchTextFieldValue)

        // Removing it takes it off the list and off the device.
        vm.handleSuggestedSearchItemEvent(SuggestedRecentSearchRemoveItemClick(recents[1]))
        run.waitFor { vm.state.value.suggestions.size < shown.size }
        assertEquals(listOf("honda"), vm.state.value.suggestions.filterIsInstance<RecentSearchSuggestionUiModel>().map { it.text })
        assertEquals(listOf("honda"), run.get<RecentSearchRepository>().loadSearches().blockingGet().map { it.searchTerm })
    }

    @Test
    fun aSavedSearchsActionTakesTheSaveTintWhenSavingIsOn() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var accent = Color.Unspecified
        screen.get().setContent { MATheme { accent = MaterialTheme.maColors.accent; SuggestedRecentSearchItem(RecentSearchSuggestionUiModel("1", "seat", "seat", "", "9", Search()), true) {} } }
        // the row's trailing action: its icon is drawn with the tint it is given
        val action = composeNodes(screen.get().window.decorView).last { SemanticsActions.OnClick in it.config }.layoutInfo.getModifierInfo().map { "${it.modifier}" }
        assertTrue(action.toString(), action.any { "$accent" in it })
        ComposeScreen.close(screen)
    }
}
