package com.alberio.ai

import android.app.Application
import com.alberio.ai.modal.event.AiSearchEvent
import com.alberio.ai.modal.uistate.AiSearchError
import com.alberio.ai.modal.viewmodel.AiSearcherViewModel
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.suggested.SearchScreensRun
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI searcher turns a typed sentence into the search filters that the AI search backend finds in it, and searches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AiSearchTurnsTextIntoFiltersTest {

    private val run = SearchScreensRun()
    private val searcher = run.get<AiSearcherViewModel>()

    @After
    fun tearDown() = run.stop()

    @Test
    fun sentenceBecomesCategoryPriceAndPlaceFiltersOfTheResults() {
        val text = "coche seat en Madrid hasta 10000"
        searcher.onEvent(AiSearchEvent.SearchSubmit(text, run.screen))
        run.waitFor { run.started.isNotEmpty() }

        val tab = run.started.single().getParcelableExtra("NAVIGATION_TAB_KEY", TabNavigation::class.java)
        assertEquals(TabNavigationTarget.SearchResults, tab?.target)
        val values = run.get<CurrentSearchRepository>().blockingGet().values.associate { it.fieldId to it.fieldValue }
        assertEquals(text, values["palabras"])
        assertEquals("0, 10000", values["price"])
        assertEquals("13, Coches", values["cat"])
        assertEquals("13", values["ccaa"])
        // The most specific place named, the province, is the location searched.
        val location = SearchLocationBuilder.decode(values["location"]!!)
        assertEquals("28" to "Madrid", SearchLocationBuilder.getValue(location) to SearchLocationBuilder.getText(location))
    }

    @Test
    fun sentenceWithNoCategoryShowsTheBadCategoryError() {
        searcher.onEvent(AiSearchEvent.SearchSubmit("algo bonito para regalar", run.screen))
        run.waitFor { searcher.uiState.value.error != null }

        assertEquals(AiSearchError(isBadCategoryError = true), searcher.uiState.value.error)
        assertEquals(false, searcher.uiState.value.isLoading)
        assertEquals(emptyList<Any>(), run.started)
    }
}
