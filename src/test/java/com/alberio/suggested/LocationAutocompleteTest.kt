package com.alberio.suggested

import android.app.Application
import com.alberio.features.locationfilter.states.LocationFilterSearchListResultsUiState
import com.alberio.features.locationfilter.states.LocationFilterSearchMapUiState
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchViewModel
import com.alberio.features.locationfilter.viewmodels.SearchLocationResult
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Typing a place in the location search suggests the server's matching places once four letters are typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class LocationAutocompleteTest {

    private val run = SearchScreensRun()

    @After
    fun tearDown() = run.stop()

    @Test
    fun typedPlaceIsCompletedFromTheServer() {
        val vm = KoinJavaComponent.get<LocationFilterSearchViewModel>(LocationFilterSearchViewModel::class.java, null) {
            parametersOf(SearchLocationBuilder.decode(""))
        }
        fun suggestions() = (vm.state.value.mapUiState.state as? LocationFilterSearchMapUiState.ShowContent)?.suggestions?.map { it.label }

        vm.onSearchMapValueChanged("alcal")
        run.waitFor { suggestions()?.isNotEmpty() == true }

        assertEquals(listOf("Alcalá de Henares, Madrid"), suggestions())
    }

    @Test
    fun searchInTheListChoosesTheFirstResult() {
        val vm = KoinJavaComponent.get<LocationFilterSearchViewModel>(LocationFilterSearchViewModel::class.java, null) {
            parametersOf(SearchLocationBuilder.decode(""))
        }
        fun listState() = vm.state.value.listUiState.state

        vm.onSearchListValueChanged("alcal")
        val first = run.waitFor({ (listState() as? LocationFilterSearchListResultsUiState.Success)?.locations?.firstOrNull() }) { it != null }
        vm.onSearchListClick()
        run.waitFor { listState() is LocationFilterSearchListResultsUiState.LocationChosen }

        assertEquals((first as SearchLocationResult).searchLocation, (listState() as? LocationFilterSearchListResultsUiState.LocationChosen)?.location)
    }
}
