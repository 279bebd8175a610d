package com.alberio.suggested

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.TextSearchValue
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.searchFilters.R
import com.alberio.suggested.model.CategorySuggestionUiModel
import com.alberio.suggested.ui.SuggestedCategoryItemClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.app.Application
import com.alberio.testing.InstalledPackageShadow

/** Typing a keyword in the search box suggests the server's categories for it; picking one searches in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class KeywordSearchSuggestionsTest {

    private val run = SearchScreensRun()

    @After
    fun tearDown() = run.stop()

    @Test
    fun keywordSuggestsCategoriesAndPickingOneSearchesInIt() {
        val vm = run.viewModel
        vm.onSearchValueChanged("moto ")
        run.waitFor { vm.state.value.suggestions.isNotEmpty() }

        val suggestions = vm.state.value.suggestions.filterIsInstance<CategorySuggestionUiModel>()
        // The seed's categories holding the word, then the search in every category.
        val allCategories = RuntimeEnvironment.getApplication().getString(R.string.label_in_all_categories)
        assertEquals(listOf("Motor", "Motos", allCategories), suggestions.map { it.categoryLabel })

        vm.handleSuggestedSearchItemEvent(SuggestedCategoryItemClick(suggestions[1]))
        run.waitFor { run.started.isNotEmpty() }

        // The results open in the bottom bar's search results tab, on the picked category and the typed word.
        val tab = run.started.single().getParcelableExtra("NAVIGATION_TAB_KEY", TabNavigation::class.java)
        assertEquals(TabNavigationTarget.SearchResults, tab?.target)
        val search = run.get<CurrentSearchRepository>().blockingGet()
        assertEquals("14" to "moto", search.categoryId to search.searchTextFieldValue)
    }

    @Test
    fun keywordSubmittedFromTheKeyboardStartsANewSearchOfTheWordAlone() {
        val current = run.get<CurrentSearchRepository>()
        current.put(Search(listOf(TextSearchValue("cat", "1"), TextSearchValue("palabras", "moto")))).blockingAwait()

        run.viewModel.onSearchSubmitKeyboard("seat")
        run.waitFor { run.started.isNotEmpty() }

        // The earlier category is not kept: the results are those of the word alone.
        val tab = run.started.single().getParcelableExtra("NAVIGATION_TAB_KEY", TabNavigation::class.java)
        assertEquals(TabNavigationTarget.SearchResults, tab?.target)
        assertEquals(listOf("palabras" to "seat"), current.blockingGet().values.filter { it.fieldValue != null }.map { it.fieldId to it.fieldValue })
    }
}
