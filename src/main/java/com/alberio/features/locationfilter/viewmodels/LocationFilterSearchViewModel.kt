/*
 * Runs a location filter screen with a map tab and a list tab, and keeps all of its UI in one
 * StateFlow of LocationFilterSearchUiState that each handler replaces with an edited copy. The
 * incoming SearchLocation picks the starting tab and decides whether the map flow or the list flow
 * is initialised. User input then goes through debounced searches, saved or live suggestions,
 * geocoding and reverse geocoding, and each result is written back into the map or list sub-state.
 * chosenLocation holds the location being edited; the result count and the final Submit both read
 * it. Every coroutine except the result count shares searchJob, so starting one cancels any that
 * is still pending.
 */
package com.alberio.features.locationfilter.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.alberio.components.ui.composables.Suggestion
import com.alberio.components.ui.spotlight.model.SpotLightTargets
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.domain.common.category.extensions.isMotorCategory
import com.alberio.domain.search.IsAGeolocalizableCategoryUseCase
import com.alberio.domain.search.common.api.response.CountTotalHits
import com.alberio.features.locationfilter.R
import com.alberio.features.locationfilter.mappers.mapToLocationSuggestion
import com.alberio.features.locationfilter.mappers.mapToSuggestions
import com.alberio.features.locationfilter.states.ApplyFilterButtonState
import com.alberio.features.locationfilter.states.ListUiState
import com.alberio.features.locationfilter.states.LocationFilterSearchListResultsUiState
import com.alberio.features.locationfilter.states.LocationFilterSearchMapUiState
import com.alberio.features.locationfilter.states.LocationFilterSearchTab
import com.alberio.features.locationfilter.states.LocationFilterSearchUiState
import com.alberio.features.locationfilter.states.MapLocationButtonState
import com.alberio.features.locationfilter.states.MapLocationError
import com.alberio.features.locationfilter.states.MapLocationPoi
import com.alberio.features.locationfilter.states.MapUiState
import com.alberio.features.locationfilter.states.TabUiState
import com.alberio.features.locationfilter.usecases.CalculateSearchResultCountUseCase
import com.alberio.features.locationfilter.usecases.DeleteRecentLocationSearchUseCase
import com.alberio.features.locationfilter.usecases.DeleteSavedSuggestedLocationSearchUseCase
import com.alberio.features.locationfilter.usecases.GeocodedLocationsResult
import com.alberio.features.locationfilter.usecases.GetCategoryTreeUseCase
import com.alberio.features.locationfilter.usecases.GetGeocodedLocationUseCase
import com.alberio.features.locationfilter.usecases.GetRecentLocationSearchesUseCase
import com.alberio.features.locationfilter.usecases.GetReverseGeocodeUseCase
import com.alberio.features.locationfilter.usecases.GetSavedSuggestedLocationSearchesUseCase
import com.alberio.features.locationfilter.usecases.GetSuggestedLocationsUseCase
import com.alberio.features.locationfilter.usecases.SaveRecentLocationSearchUseCase
import com.alberio.features.locationfilter.usecases.SaveSuggestedLocationSearchUseCase
import com.alberio.features.locationfilter.usecases.SearchLocationsUseCase
import com.alberio.location.entities.Coordinates
import com.alberio.savedsearch.GetVerticalsUseCase
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.searchFilters.handler.SearchLocationType
import com.alberio.spotlight.SpotlightDisplayer
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.location.GeolocalizationButtonClickedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Implements LocationFilterSearchInteractions, so the screen talks to this class only through
 * those callbacks. data is the location the screen was opened with; code that needs a category id
 * always takes it from data, and an absent id becomes an empty string.
 */
class LocationFilterSearchViewModel(
    private val data: SearchLocation?,
    private val searchLocationsUseCase: SearchLocationsUseCase,
    private val getCategoryTreeUseCase: GetCategoryTreeUseCase,
    private val getRecentLocationSearchesUseCase: GetRecentLocationSearchesUseCase,
    private val saveRecentLocationSearchUseCase: SaveRecentLocationSearchUseCase,
    private val getSavedSuggestedLocationSearchesUseCase: GetSavedSuggestedLocationSearchesUseCase,
    private val saveSuggestedLocationSearchUseCase: SaveSuggestedLocationSearchUseCase,
    private val deleteRecentLocationSearchUseCase: DeleteRecentLocationSearchUseCase,
    private val deleteSavedSuggestedLocationSearchUseCase: DeleteSavedSuggestedLocationSearchUseCase,
    private val getSuggestedLocationsUseCase: GetSuggestedLocationsUseCase,
    private val getGeocodedLocationUseCase: GetGeocodedLocationUseCase,
    private val getReverseGeocodeUseCase: GetReverseGeocodeUseCase,
    private val getVerticalsUseCase: GetVerticalsUseCase,
    private val calculateSearchResultCountUseCase: CalculateSearchResultCountUseCase,
    private val isAGeolocalizableCategoryUseCase: IsAGeolocalizableCategoryUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val spotlightDisplayer: SpotlightDisplayer,
    private val stringResourcesRepository: StringResourcesRepository
) : ViewModel(), LocationFilterSearchInteractions {

    /**
     * Starts as data. Geocoding, user location and clearFilters replace it. onZoomLevelSelected
     * instead hands the same object to the SearchLocationBuilder setters through updateRadius.
     */
    private var chosenLocation: SearchLocation? = data
    /**
     * Kotlin initialises properties in declaration order, so this must come before _state, which
     * passes it to getDefaultUiState. An empty category id, including a null data, counts as
     * enabled.
     */
    private val isGeoFeatureEnabled: Boolean =
        isGeoFeatureEnabled(data?.let { SearchLocationBuilder.getCategoryId(it) }.orEmpty())
    private val defaultApplyFilterButtonLabel: String = stringResourcesRepository.get(R.string.apply_filter)
    /**
     * Used as the fallback whenever the current map state is not ShowContent, and as the reset
     * value after errors and clearFilters.
     */
    private val defaultApplyFilterButtonState: ApplyFilterButtonState =
        ApplyFilterButtonState(
            isLoading = false,
            text = defaultApplyFilterButtonLabel
        )

    /**
     * Waits synchronously on the Rx result while the ViewModel is being built. Its only use is
     * deciding whether the list search box starts auto-focused.
     */
    private val isSpotlightGeoOnBoardingEnabled = spotlightDisplayer.display(SPOTLIGHT_GEO_MAP_KEY).blockingGet()
    /**
     * The initial map state is always the country-wide default. The init block may overwrite it
     * straight away through initSearchMapScreen.
     */
    private val _state = MutableStateFlow(getDefaultUiState(data, isGeoFeatureEnabled, isSpotlightGeoOnBoardingEnabled))

    val state: StateFlow<LocationFilterSearchUiState> = _state

    /**
     * Separate from searchJob, so a new search does not cancel a result count and a new count does
     * not cancel a search.
     */
    private var countSearchJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Only initSearchListScreen sets this, so it stays false when the screen opens on the map
     * flow. It changes how an empty list field behaves in onSearchListValueChanged.
     */
    private var isMotorCategory = false

    /**
     * Collects spotlight targets reported by the screen, skipping duplicates. They are published
     * only once isMapTabWithCorrectTargets sees the expected count.
     */
    private val targets = mutableListOf<SpotlightTarget>()
    /**
     * Read before init runs, so it keeps the tab chosen by getDefaultUiState even though
     * initSearchMapScreen later forces index 0.
     */
    private var initialChosenTabIndex = state.value.tabUiState.chosenTabIndex

    init {
        // The map flow is chosen when data is already a geolocation, or when it has no usable text
        // and its category is geolocalizable. Otherwise the list flow runs.
        if (shouldInitSearchMapScreen(data?.let { SearchLocationBuilder.getCategoryId(it) }.orEmpty())) {
            initSearchMapScreen()
        } else {
            initSearchListScreen()
        }
    }

    fun getChosenLocation(): SearchLocation? = chosenLocation
    /**
     * Replaces the reference only. No state is emitted and no count is started.
     */
    fun setChosenLocation(chosenLocation: SearchLocation?) {
        this.chosenLocation = chosenLocation
    }

    /**
     * Resets chosenLocation to the Madrid default at INITIAL_RADIUS (500000). The map is set to
     * match: its POI uses zoomOptions.last(), which is the INITIAL_RADIUS entry, so the picture
     * and the stored location agree.
     */
    override fun clearFilters() {
        chosenLocation = buildDefaultMapLocation(data?.let { SearchLocationBuilder.getCategoryId(it) }.orEmpty())

        // isLocationUpdated is true here, unlike the defaults built at start-up, so the screen
        // sees the reset as a location change.
        _state.value
            .copy(
                mapUiState = getSearchMapUiState().copy(
                    searchTerm = "",
                    state = LocationFilterSearchMapUiState.ShowContent(
                        suggestions = emptyList(),
                        mapLocationPoi = MADRID_LOCATION.buildMapLocationPoi(zoomOptions.last()),
                        mapLocationButtonState = defaultMapLocationButtonState,
                        isLocationUpdated = true,
                        applyFilterButtonState = defaultApplyFilterButtonState
                    )
                )
            ).let { _state.value = it }
    }

    /**
     * Submit always carries a geolocated location. For example, a text-only location picked in the
     * list is not geolocated, so it is replaced by the Madrid default for data's category.
     */
    override fun onApplyFilters() {
        _state.value = state.value.copy(
            mapUiState = getSearchMapUiState().copy(
                state = LocationFilterSearchMapUiState.Submit(
                    location = chosenLocation
                        ?.takeIf { SearchLocationBuilder.isGeoLocation(it) }
                        ?: buildDefaultMapLocation(data?.let { SearchLocationBuilder.getCategoryId(it) }.orEmpty())
                )
            )
        )
    }

    override fun onCalculateSearchResultCount() {
        // A null chosenLocation, or one missing geo flag, latitude, longitude, radius or province,
        // skips the count and leaves the button label as it is.
        val isSearchResultCountInfoAvailable = chosenLocation?.isSearchResultCountInfoAvailable() ?: false
        if (isSearchResultCountInfoAvailable) {
            calculateSearchResultCount()
        }
    }

    override fun onChosenSearchListLocation(searchLocation: SearchLocation) {
        // Cancels the previous job before launching a new one, so only the latest selection,
        // search or deletion can write to the state.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The recent entry is saved before LocationChosen is emitted, so the screen only sees
            // the selection once the save call has returned.
            saveRecentLocationSearchUseCase.invoke(searchLocation)
            updateSearchListResultsUiState(
                LocationFilterSearchListResultsUiState.LocationChosen(searchLocation)
            )
        }
    }

    override fun onChosenSearchMapLocation(suggestion: Suggestion) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val description = suggestion.label
            // The suggestion key is geocoded with DEFAULT_RADIUS (10000). On success the POI
            // therefore uses the default zoom option, which is the 10000 entry.
            when (val result = getGeocodedLocationUseCase.invoke(suggestion.key, DEFAULT_RADIUS)) {
                is GeocodedLocationsResult.Success -> {
                    chosenLocation = result.location
                    saveSuggestedLocationSearchUseCase.invoke(suggestion.mapToLocationSuggestion())

                    // Falls back to MADRID_LOCATION if the geocoded location lacks latitude or
                    // longitude.
                    val chosenLatLng = getChosenLatLng()
                    val mapState = LocationFilterSearchMapUiState.ShowContent(
                        suggestions = emptyList(),
                        mapLocationPoi = chosenLatLng.buildMapLocationPoi(),
                        mapLocationButtonState = MapLocationButtonState.Idle(isTextVisible = true),
                        isLocationUpdated = true,
                        applyFilterButtonState = getSearchApplyFilterButtonState() ?: defaultApplyFilterButtonState
                    )
                    updateSearchMapUiState(
                        searchTerm = description,
                        state = mapState
                    )
                }
                is GeocodedLocationsResult.Error -> {
                    // The suggestion label is kept as the search term even on failure. buildError
                    // keeps the current POI.
                    updateSearchMapUiState(
                        searchTerm = description,
                        state = buildError(MapLocationError.Generic)
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // Both jobs are cancelled and nulled before the superclass clears viewModelScope.
        searchJob?.cancel()
        countSearchJob?.cancel()
        searchJob = null
        countSearchJob = null
        super.onCleared()
    }

    fun onCloseSpotlight(isPermanently: Boolean) {
        // Blocks the calling thread until the Rx completable finishes. isPermanently is passed
        // through to the displayer unchanged.
        spotlightDisplayer.hideSpotlight(SPOTLIGHT_GEO_MAP_KEY, isPermanently).blockingAwait()
    }

    override fun onDeleteRecentListLocation(searchLocation: SearchLocation) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The recent list is reloaded only on success. On failure the list stays as it was and
            // no error is shown.
            deleteRecentLocationSearchUseCase.invoke(searchLocation)
                .onSuccess { loadRecentLocations() }
        }
    }

    override fun onDeleteSearchMapSuggestedLocation(suggestion: Suggestion) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // On success the saved suggestions are re-read, with no regard to the current term's
            // length, so the map shows saved suggestions again.
            deleteSavedSuggestedLocationSearchUseCase.invoke(suggestion.mapToLocationSuggestion())
                .onSuccess { updateSearchMapResultsUiStateWithSavedSuggestions() }
        }
    }

    override fun onSearchListClick() {
        // getFormattedText maps null, empty and the all-regions text to an empty string. So the
        // first branch also covers opening the list with no location, and the second branch closes
        // the screen when the field still shows data's own text.
        when {
            getSearchListTerm().isBlank() -> onSearchListReset()
            getSearchListTerm().isNotEmpty() && data.getFormattedText() == getSearchListTerm() -> onSearchClose()
            else -> handleSearchAction()
        }
    }

    override fun onSearchListReset() {
        // The Reset payload is the country-wide location for data's category, built fresh each
        // time.
        updateSearchListResultsUiState(LocationFilterSearchListResultsUiState.Reset(buildAllRegionsLocation(data?.let { SearchLocationBuilder.getCategoryId(it) }.orEmpty())))
    }

    override fun onSearchListValueChanged(newValue: String) {
        // Only leading spaces and newlines are removed. Trailing spaces stay part of the term that
        // is compared and searched.
        val newSearch = newValue
            .trimStart()
            .replace("\n", "")
        // Worked cases, with the current term as the list's searchTerm. Motor category, empty
        // field, empty term: performSearchList("") searches with an empty term. Same but not
        // motor: the recent list loads. Field cleared while the term was "Mad": the recent list
        // loads. "Madr" typed over "Mad": a debounced search runs. If newSearch equals the current
        // term, no branch matches and nothing happens.
        when {
            newValue.isBlank() &&
                getSearchListTerm().isBlank() &&
                newSearch.isBlank() &&
                isMotorCategory
            -> performSearchList(newSearch)
            newValue.isBlank() &&
                getSearchListTerm().isBlank() &&
                newSearch.isBlank() &&
                !isMotorCategory -> loadRecentLocations()
            newValue.isBlank() &&
                getSearchListTerm() != newSearch -> loadRecentLocations()
            (getSearchListTerm().isNotBlank() || newValue.isNotBlank()) &&
                getSearchListTerm() != newSearch -> performSearchList(newSearch)
        }
    }

    override fun onSearchMapValueChanged(newValue: String) {
        val newSearch = newValue
            .trimStart()
            .replace("\n", "")
        // With GEO_CALL_SEARCH_TERM_MIN_LENGTH at 4, "Mad" only updates the term and shows saved
        // suggestions at once. "Madr" starts the debounced path, which ends in live suggestions.
        if (newSearch.length >= GEO_CALL_SEARCH_TERM_MIN_LENGTH) {
            performSearchMap(newSearch)
        } else {
            updateSearchMapSuggestions(newSearch)
        }
    }

    override fun onSearchMapValueCleared() {
        // clearFilters empties the term first, so the following call always takes the
        // saved-suggestions branch.
        clearFilters()
        updateSearchMapResultsUiStateWithSuggestions()
    }

    override fun onSearchMapValueFocused() {
        updateSearchMapResultsUiStateWithSuggestions()
    }

    override fun onTabClick(index: Int) {
        updateTabUiState(index)
    }

    override fun onTargetCoordinates(target: SpotlightTarget, chosenTabIndex: Int) {
        // Targets are only collected while geo is enabled and the user is still on the tab the
        // screen opened with. The spotlight check is repeated on every call, so hiding the
        // spotlight stops further collection.
        if (isGeoFeatureEnabled && chosenTabIndex == initialChosenTabIndex) {
            val isSpotlightMapTabEnabled = spotlightDisplayer.display(SPOTLIGHT_GEO_MAP_KEY).blockingGet()
            if (isSpotlightMapTabEnabled) {
                if (!targets.contains(target)) {
                    targets.add(target)
                }
                val isMapTabWithCorrectTargets = isMapTabWithCorrectTargets(
                    state.value.tabUiState.availableTabButtons.contains(LocationFilterSearchTab.MAP),
                    state.value.tabUiState.chosenTabIndex
                )
                if (isMapTabWithCorrectTargets) {
                    // The key is the initial tab index as text, for example "0" for the map tab.
                    _state.value = _state.value.copy(
                        spotlightTargets = SpotLightTargets(
                            key = initialChosenTabIndex.toString(),
                            targetList = targets
                        )
                    )
                }
            }
        }
    }

    override fun onUserLocationDetected(coordinates: Coordinates) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Reverse geocoding uses the same DEFAULT_RADIUS as suggestion geocoding, so the
            // resulting POI selects the 10000 zoom option.
            when (val result = getReverseGeocodeUseCase.invoke(coordinates, DEFAULT_RADIUS)) {
                is GeocodedLocationsResult.Success -> onUserSuccessLocated(result.location)
                is GeocodedLocationsResult.Error -> onUserErrorLocated()
            }
        }
    }

    override fun onUserLocationDismissed() {
        // The button goes back to idle with its text hidden, and isLocationUpdated is false.
        updateSearchMapLocationButtonState(
            MapLocationButtonState.Idle(isTextVisible = false)
        )
    }

    override fun onUserLocationFailed() {
        // Clears the search term and shows the UserLocation error while keeping the current POI.
        updateSearchMapUiState(
            searchTerm = "",
            state = buildError(MapLocationError.UserLocation)
        )
    }

    override fun onUserLocationRequested() {
        // The vertical comes from chosenLocation's category, not data's; with no location the use
        // case receives an empty string. The button then stays Loading until another handler
        // replaces the button state.
        trackingDispatcher.trackEvent(GeolocalizationButtonClickedEvent(getVerticalsUseCase.getVertical(chosenLocation?.let { SearchLocationBuilder.getCategoryId(it) }.orEmpty())))
        updateSearchMapLocationButtonState(MapLocationButtonState.Loading)
    }

    override fun onZoomLevelSelected(zoomOption: ZoomOption) {
        // Zoom changes are ignored unless the map is showing content.
        val mapState = (getSearchMapUiState().state)
        if (mapState is LocationFilterSearchMapUiState.ShowContent) {
            // A null chosenLocation is not updated, but the map state below still changes. For a
            // non-null one, updateRadius may also turn it into the Madrid default address.
            chosenLocation?.updateRadius(zoomOption.radius)
            val newMapState = LocationFilterSearchMapUiState.ShowContent(
                suggestions = emptyList(),
                mapLocationPoi = mapState.mapLocationPoi.copy(
                    selectedOption = zoomOption,
                    showCircle = hasToShowCircle(mapState.mapLocationPoi.latLng, zoomOption.radius)
                ),
                mapLocationButtonState = mapState.mapLocationButtonState,
                isLocationUpdated = true,
                applyFilterButtonState = getSearchApplyFilterButtonState() ?: defaultApplyFilterButtonState
            )
            // An empty term is filled with the same text that updateRadius writes as
            // DEFAULT_ADDRESS. A non-empty term is left untouched.
            if (getSearchMapTerm().isEmpty()) {
                updateSearchMapUiState(
                    searchTerm = "Puerta del Sol, Madrid",
                    state = newMapState
                )
            } else {
                updateSearchMapResultsUiState(newMapState)
            }
        }
    }

    /**
     * handleSearchAction compares search results with this value using ==. The value must
     * therefore be built the same way in both places to match.
     */
    private fun buildAllRegionsLocation(categoryId: String) = SearchLocationBuilder.encode(
        "",
        ALL_REGIONS_TEXT,
        SearchLocationType.COUNTRY.value,
        "",
        categoryId = categoryId
    )

    // A count of 10000 without an exact relation means there are at least that many ads.
    private fun buildApplyFiltersButtonLabel(searchResultCount: CountTotalHits?): String {
        // Worked cases: null or 0 gives the default label. 10000 with any relation other than "eq"
        // gives the more-than label. 250 with "eq" gives the exact label with 250. 10000 with
        // "eq", or 250 with any other relation, falls to the default label.
        return when {
            searchResultCount == null -> defaultApplyFilterButtonLabel
            searchResultCount.value == 0 -> defaultApplyFilterButtonLabel
            searchResultCount.value == 10000 && searchResultCount.relation != "eq" -> stringResourcesRepository.get(R.string.label_apply_filters_more_than_ads, searchResultCount.value)
            searchResultCount.value in 1..9999 && searchResultCount.relation == "eq" -> stringResourcesRepository.get(R.string.label_apply_filters_exact_ads, searchResultCount.value)
            else -> defaultApplyFilterButtonLabel
        }
    }

    /**
     * The text is ALL_REGIONS_TEXT, so getFormattedText returns an empty string for this location
     * even though it is geolocated with Madrid's coordinates, province and INITIAL_RADIUS.
     */
    private fun buildDefaultMapLocation(categoryId: String) = MADRID_LOCATION.run {
        SearchLocationBuilder.encode(
            text = ALL_REGIONS_TEXT,
            provinceId = MADRID_PROVINCE_ID,
            provinceName = "Madrid",
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            radius = INITIAL_RADIUS.toString(),
            categoryId = categoryId
        )
    }

    /**
     * isLocationUpdated is false, so the start-up map is not reported as a location change.
     */
    private fun buildDefaultMapState() = MapUiState(
        searchTerm = "",
        state = LocationFilterSearchMapUiState.ShowContent(
            suggestions = emptyList(),
            mapLocationPoi = allCountryMapLocationPoi,
            mapLocationButtonState = defaultMapLocationButtonState,
            isLocationUpdated = false,
            applyFilterButtonState = defaultApplyFilterButtonState
        )
    )

    /**
     * Keeps the current POI if there is one, but resets the apply button to the default label. Any
     * previous count is dropped from the button.
     */
    private fun buildError(mapLocationError: MapLocationError) =
        LocationFilterSearchMapUiState.ShowContent(
            suggestions = emptyList(),
            mapLocationPoi = (getSearchMapLocationPoi() ?: allCountryMapLocationPoi),
            mapLocationButtonState = MapLocationButtonState.Idle(isTextVisible = true),
            error = mapLocationError,
            isLocationUpdated = false,
            applyFilterButtonState = defaultApplyFilterButtonState
        )

    /**
     * The default zoom option is the DEFAULT_RADIUS entry. That entry is in zoomOptions, so first
     * always finds a match.
     */
    private fun LatLng.buildMapLocationPoi(
        selectedZoomOption: ZoomOption = zoomOptions.first { it.radius == DEFAULT_RADIUS }
    ) = MapLocationPoi(
        latLng = this,
        zoomOptions = zoomOptions,
        selectedOption = selectedZoomOption
    )

    /**
     * Only the first result is checked. If it is the all-regions entry, the list shows an error
     * instead of accepting it; any other search result is chosen.
     */
    private fun handleSearchAction() {
        // No Success state, or an empty result list, means the click does nothing.
        getSearchListResultsSuccessUiState()
            ?.takeIf { it.locations.isNotEmpty() }
            ?.let { searchResult ->
                val location = searchResult.locations.first()
                val isSelectedUserSuggestion = location is SearchLocationResult &&
                    location.searchLocation == buildAllRegionsLocation(data?.let { SearchLocationBuilder.getCategoryId(it) }.orEmpty())

                if (isSelectedUserSuggestion) {
                    updateSearchListResultsUiState(LocationFilterSearchListResultsUiState.Error)
                } else if (location is SearchLocationResult) {
                    onChosenSearchListLocation(location.searchLocation)
                }
            }
    }

    /**
     * Returns false only for the exact Madrid point at INITIAL_RADIUS, which is the country-wide
     * view. Any other point or radius shows the circle.
     */
    private fun hasToShowCircle(latLng: LatLng, radius: Int) =
        latLng.latitude != MADRID_LOCATION.latitude ||
            latLng.longitude != MADRID_LOCATION.longitude ||
            radius != INITIAL_RADIUS

    private fun calculateSearchResultCount() {
        // A new count cancels the one in flight, so a slow earlier response cannot overwrite a
        // newer label.
        countSearchJob?.cancel()
        countSearchJob = viewModelScope.launch {
            // Loading keeps the current label text. Only the flag flips until the result arrives.
            updateApplyFilterLoadingButtonState()
            // await suspends on the Rx result through kotlinx-coroutines-rx3. An Error result puts
            // the default label back rather than keeping a stale count.
            when (val result = calculateSearchResultCountUseCase.invoke(chosenLocation).await()) {
                is CalculateSearchResultCountUseCase.Result.Success -> {
                    updateApplyFilterIdleButtonState(buildApplyFiltersButtonLabel(result.resultCount))
                }
                is CalculateSearchResultCountUseCase.Result.Error -> {
                    updateApplyFilterIdleButtonState(defaultApplyFilterButtonLabel)
                }
            }
        }
    }

    private fun isMapTabWithCorrectTargets(containsMapTab: Boolean, chooseTabIndex: Int): Boolean {
        // Index 0 needs exactly three collected targets and index 1 exactly one. Any other index
        // or count returns false, so no spotlight is published.
        return containsMapTab && ((chooseTabIndex == 0 && targets.size == 3) || (chooseTabIndex == 1 && targets.size == 1))
    }

    private fun determineIfDeleteIconIsHidden(newChosenTabIndex: Int): Boolean {
        // Must stay in step with determineTabUiState, which applies the same rule to the initial
        // tab.
        return isGeoFeatureEnabled && newChosenTabIndex == 0
    }

    private fun getChosenLatLng(): LatLng {
        // Both coordinates are needed. If either is missing, the fallback is MADRID_LOCATION.
        val latitude = chosenLocation?.let { SearchLocationBuilder.getLatitude(it) }
        val longitude = chosenLocation?.let { SearchLocationBuilder.getLongitude(it) }
        return if (latitude != null && longitude != null) {
            LatLng(
                latitude.toDouble(),
                longitude.toDouble()
            )
        } else {
            MADRID_LOCATION
        }
    }

    /**
     * Takes its inputs as parameters because it runs from the _state initialiser. This way it
     * reads only values already computed.
     */
    private fun getDefaultUiState(
        data: SearchLocation?,
        isGeoFeatureEnabled: Boolean,
        isSpotlightGeoOnBoardingEnabled: Boolean
    ): LocationFilterSearchUiState {
        // The same index drives the tab state and the list focus flag.
        val determinedChosenTabIndex = determineChosenTabIndex(data, isGeoFeatureEnabled)
        return LocationFilterSearchUiState(
            tabUiState = determineTabUiState(determinedChosenTabIndex, isGeoFeatureEnabled),
            listUiState = determineListUiState(determinedChosenTabIndex, isGeoFeatureEnabled, isSpotlightGeoOnBoardingEnabled),
            mapUiState = buildDefaultMapState()
        )
    }

    /**
     * This and the accessors below return null whenever the map state is not ShowContent. Callers
     * pair them with the default values.
     */
    private fun getSearchApplyFilterButtonState() =
        (getSearchMapLocationState() as? LocationFilterSearchMapUiState.ShowContent)?.applyFilterButtonState

    private fun getSearchApplyFilterButtonText() = getSearchApplyFilterButtonState()?.text

    /**
     * For example, "Valencia" stays "Valencia", while null, empty and "Toda España" all become an
     * empty string.
     */
    private fun getFormattedText(searchLocation: SearchLocation?): String {
        val text = searchLocation?.let { SearchLocationBuilder.getText(it) }
        return if (text.isNullOrEmpty() || text == "Toda España") "" else text
    }

    /**
     * Null when the list holds recent locations, an error, a reset or a close.
     */
    private fun getSearchListResultsSuccessUiState() = getSearchListUiState().state as? LocationFilterSearchListResultsUiState.Success

    private fun getSearchListTerm() = getSearchListUiState().searchTerm

    private fun getSearchListUiState() = _state.value.listUiState

    private fun getSearchMapLocationButtonState() =
        (getSearchMapLocationState() as? LocationFilterSearchMapUiState.ShowContent)?.mapLocationButtonState

    private fun getSearchMapLocationPoi() =
        (getSearchMapLocationState() as? LocationFilterSearchMapUiState.ShowContent)?.mapLocationPoi

    private fun getSearchMapLocationState() = getSearchMapUiState().state

    private fun getSearchMapSuggestions() =
        (getSearchMapLocationState() as? LocationFilterSearchMapUiState.ShowContent)?.suggestions

    private fun getSearchMapTerm() = getSearchMapUiState().searchTerm

    private fun getSearchMapUiState() = _state.value.mapUiState

    private fun getTabUiState() = _state.value.tabUiState

    private fun initSearchListScreen() {
        // Looks up the category tree for data's category. Only this path decides isMotorCategory.
        isMotorCategory = getCategoryTreeUseCase.invoke(data?.let { SearchLocationBuilder.getCategoryId(it) }.orEmpty()).isMotorCategory()
        if (isMotorCategory) {
            // Motor categories search straight away, even with an empty term. Other categories go
            // through onSearchListValueChanged: an empty text loads recent locations, while text
            // such as "Valencia" starts a debounced search.
            performSearchList(data.getFormattedText())
        } else {
            onSearchListValueChanged(data.getFormattedText())
        }
    }

    private fun initSearchMapScreen() {
        // Sets the term and starts the debounced suggestion load. That load runs after this method
        // returns and reads the POI from state only then, so it keeps the POI set below.
        performSearchMap(data.getFormattedText())
        // Forces the map tab even if getDefaultUiState chose another index.
        updateTabUiState(0)
        _state.value = getSearchMapUiState().run {
            _state.value.copy(
                mapUiState = copy(
                    state = LocationFilterSearchMapUiState.ShowContent(
                        suggestions = listOf(),
                        mapLocationPoi = getChosenLatLng().buildMapLocationPoi(
                            selectedZoomOption = zoomOptions.firstOrNull { it.radius == data?.let { location -> SearchLocationBuilder.getRadius(location) }?.toInt() } ?: zoomOptions.first { it.radius == DEFAULT_RADIUS }
                        ),
                        mapLocationButtonState = MapLocationButtonState.Idle(isTextVisible = true),
                        isLocationUpdated = false,
                        applyFilterButtonState = defaultApplyFilterButtonState
                    )
                )
            )
        }
    }

    /**
     * All five checks must pass before a count is requested. Both onCalculateSearchResultCount and
     * onApplyFilters depend on the geolocation flag.
     */
    private fun SearchLocation.isSearchResultCountInfoAvailable() =
        SearchLocationBuilder.isGeoLocation(this) &&
            SearchLocationBuilder.getLatitude(this) != null &&
            SearchLocationBuilder.getLongitude(this) != null &&
            SearchLocationBuilder.getRadius(this) != null &&
            SearchLocationBuilder.getProvinceId(this) != null

    private fun isGeoFeatureEnabled(categoryId: String) = when {
        // With no category there is no tree to check, so the geo feature is allowed.
        categoryId.isEmpty() -> true
        else -> {
            isAGeolocalizableCategoryUseCase.invoke(localCategoryTree = getCategoryTreeUseCase.invoke(categoryId))
        }
    }

    /**
     * The recent locations are wrapped as RecentLocationResult entries, with
     * RecentLocationLabelResult added through plusAtStart.
     */
    private fun List<SearchLocation>.mapToRecentLocationResult(): List<LocationFilterResult> = mapToRecentResult().plusAtStart(RecentLocationLabelResult)

    private fun List<SearchLocation>.mapToRecentResult() = map { RecentLocationResult(it) }

    private fun List<SearchLocation>.mapToSearchLocationResult(): List<SearchLocationResult> = map { SearchLocationResult(it) }

    private fun loadRecentLocations() {
        // The list term is cleared before the job starts, so the field empties even if loading
        // fails.
        updateSearchListTerm(term = "")
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            getRecentLocationSearchesUseCase.invoke().apply {
                onSuccess {
                    updateSearchListResultsUiState(
                        state = LocationFilterSearchListResultsUiState.RecentLocationsLoaded(
                            locations = it.mapToRecentLocationResult()
                        )
                    )
                }
                // Checked separately from onSuccess, so a failure replaces the list with Error.
                if (isFailure) {
                    updateSearchListResultsUiState(LocationFilterSearchListResultsUiState.Error)
                }
            }
        }
    }

    private fun onSearchClose() {
        updateSearchListResultsUiState(LocationFilterSearchListResultsUiState.Close)
    }

    private fun onSearchListTextChangeAction() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Each keystroke cancels the pending job during this 300 ms wait, so only the last
            // change in a burst reaches the use case.
            delay(DEBOUNCE_TIME_IN_MS)
            val resultsUiState =
                when (val result = searchLocationsUseCase.invoke(searchTerm = getSearchListTerm(), categoryId = data?.let { SearchLocationBuilder.getCategoryId(it) }.orEmpty())) {
                    is SearchLocationsUseCase.SearchLocationsResult.Success -> LocationFilterSearchListResultsUiState.Success(result.locations.mapToSearchLocationResult())
                    is SearchLocationsUseCase.SearchLocationsResult.Error -> LocationFilterSearchListResultsUiState.Error
                }
            updateSearchListResultsUiState(resultsUiState)
        }
    }

    private fun onSearchMapTextChangeAction() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Also debounced. After the delay the term's length decides between live and saved
            // suggestions.
            delay(DEBOUNCE_TIME_IN_MS)
            updateSearchMapResultsUiStateWithSuggestions()
        }
    }

    private fun onUserErrorLocated() {
        // Clears the search term, unlike a failed suggestion geocode, which keeps the label.
        updateSearchMapUiState(
            searchTerm = "",
            state = buildError(MapLocationError.Generic)
        )
    }

    private fun onUserSuccessLocated(location: SearchLocation) {
        // Set before getChosenLatLng runs, so the POI uses the reverse-geocoded coordinates.
        chosenLocation = location
        getChosenLatLng().let { chosenLatLng ->
            LocationFilterSearchMapUiState.ShowContent(
                suggestions = emptyList(),
                mapLocationPoi = chosenLatLng.buildMapLocationPoi(),
                mapLocationButtonState = MapLocationButtonState.Idle(isTextVisible = false),
                isLocationUpdated = true,
                applyFilterButtonState = getSearchApplyFilterButtonState() ?: defaultApplyFilterButtonState
            ).let {
                // The location's text becomes the map term, and an empty string is used when it
                // has none.
                updateSearchMapUiState(
                    searchTerm = SearchLocationBuilder.getText(location) ?: "",
                    state = it
                )
            }
        }
    }

    private fun performSearchList(value: String) {
        // The term must be stored first, because the debounced job reads it back from state.
        updateSearchListTerm(value)
        onSearchListTextChangeAction()
    }

    private fun performSearchMap(value: String) {
        // Same order as the list: the term is stored before the job that reads it.
        updateSearchMapTerm(value)
        onSearchMapTextChangeAction()
    }

    private fun shouldInitSearchMapScreen(categoryId: String): Boolean {
        // A geolocated data opens the map no matter what its text or category is.
        val isGeoLocation = data?.takeIf { SearchLocationBuilder.isGeoLocation(it) } != null
        if (isGeoLocation) return true
        val searchTerm = data.getFormattedText()

        // Text such as "Valencia" keeps the list flow. An empty or all-regions text opens the map
        // only for geolocalizable categories.
        return searchTerm.isEmpty() && isAGeolocalizableCategoryUseCase.invoke(localCategoryTree = getCategoryTreeUseCase.invoke(categoryId))
    }

    /**
     * The JVM name avoids a clash with the member getFormattedText(SearchLocation?). On the JVM,
     * the extension's receiver becomes a parameter of the same type, which would give both the
     * same signature.
     */
    @JvmName("getFormattedTextOfData")
    private fun SearchLocation?.getFormattedText() = this?.let { getFormattedText(it) }.orEmpty()

    private fun updateApplyFilterIdleButtonState(text: String) {
        // Rebuilds ShowContent from the current parts and sets only the button label.
        // isLocationUpdated is reset to false, so a count never reads as a location change.
        _state.value = state.value.run {
            this.copy(
                mapUiState = getSearchMapUiState().copy(
                    state = LocationFilterSearchMapUiState.ShowContent(
                        suggestions = getSearchMapSuggestions() ?: emptyList(),
                        mapLocationPoi = getSearchMapLocationPoi() ?: allCountryMapLocationPoi,
                        mapLocationButtonState = getSearchMapLocationButtonState() ?: defaultMapLocationButtonState,
                        isLocationUpdated = false,
                        applyFilterButtonState = ApplyFilterButtonState(
                            isLoading = false,
                            text = text
                        )
                    )
                )
            )
        }
    }

    private fun updateApplyFilterLoadingButtonState() {
        // Same rebuild as the idle case, but the label is kept and only the loading flag is set.
        _state.value = state.value.run {
            this.copy(
                mapUiState = getSearchMapUiState().copy(
                    state = LocationFilterSearchMapUiState.ShowContent(
                        suggestions = getSearchMapSuggestions() ?: emptyList(),
                        mapLocationPoi = getSearchMapLocationPoi() ?: allCountryMapLocationPoi,
                        mapLocationButtonState = getSearchMapLocationButtonState() ?: defaultMapLocationButtonState,
                        isLocationUpdated = false,
                        applyFilterButtonState = ApplyFilterButtonState(
                            isLoading = true,
                            text = getSearchApplyFilterButtonText() ?: defaultApplyFilterButtonLabel
                        )
                    )
                )
            )
        }
    }

    private fun SearchLocation.updateRadius(radius: Int) {
        // The radius is set first, so the branch below keeps the new radius.
        SearchLocationBuilder.setRadius(this, radius)
        val text = SearchLocationBuilder.getText(this)
        // For example, a text-only location or one with empty text, at radius 20000, becomes a
        // geolocation at DEFAULT_ADDRESS with Madrid's coordinates and province, and keeps radius
        // 20000.
        if (!SearchLocationBuilder.isGeoLocation(this) || text.isNullOrEmpty()) {
            SearchLocationBuilder.setGeoLocation(this)
            SearchLocationBuilder.setText(this, DEFAULT_ADDRESS)
            MADRID_LOCATION.let {
                SearchLocationBuilder.setLatitude(this, it.latitude)
                SearchLocationBuilder.setLongitude(this, it.longitude)
                SearchLocationBuilder.setProvinceId(this, MADRID_PROVINCE_ID)
            }
        }
    }

    private fun updateSearchListResultsUiState(state: LocationFilterSearchListResultsUiState) {
        // Every update writes a whole new copy of the state. An update that happens between the
        // read and the write is therefore overwritten.
        _state.value = this.state.value.copy(
            listUiState = getSearchListUiState().copy(
                state = state
            )
        )
    }

    private fun updateSearchListTerm(term: String) {
        // Only the term changes. The list results stay as they were until a search or load
        // replaces them.
        _state.value = this.state.value.copy(
            listUiState = getSearchListUiState().copy(
                searchTerm = term
            )
        )
    }

    private fun updateSearchMapLocationButtonState(mapLocationButtonState: MapLocationButtonState) {
        // Replaces the button state and rebuilds the other ShowContent fields from current values,
        // with isLocationUpdated false.
        _state.value = state.value.run {
            this.copy(
                mapUiState = getSearchMapUiState().copy(
                    state = LocationFilterSearchMapUiState.ShowContent(
                        suggestions = getSearchMapSuggestions() ?: emptyList(),
                        mapLocationPoi = getSearchMapLocationPoi() ?: allCountryMapLocationPoi,
                        mapLocationButtonState = mapLocationButtonState,
                        isLocationUpdated = false,
                        applyFilterButtonState = getSearchApplyFilterButtonState() ?: defaultApplyFilterButtonState
                    )
                )
            )
        }
    }

    private fun updateSearchMapResultsUiState(state: LocationFilterSearchMapUiState) {
        // Replaces the whole map sub-state but keeps the map search term.
        _state.value = this.state.value.run {
            this.copy(
                mapUiState = getSearchMapUiState().copy(
                    state = state
                )
            )
        }
    }

    private fun updateSearchMapResultsUiStateWithLiveSuggestions(searchTerm: String) {
        // Takes over searchJob, so a later keystroke or selection cancels this request.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val newState = when (val result = getSuggestedLocationsUseCase.invoke(searchTerm)) {
                is GetSuggestedLocationsUseCase.SuggestedLocationsResult.Success -> {
                    LocationFilterSearchMapUiState.ShowContent(
                        suggestions = result.suggestions,
                        mapLocationPoi = (getSearchMapLocationPoi() ?: allCountryMapLocationPoi),
                        mapLocationButtonState = getSearchMapLocationButtonState() ?: defaultMapLocationButtonState,
                        isLocationUpdated = false,
                        applyFilterButtonState = getSearchApplyFilterButtonState() ?: defaultApplyFilterButtonState
                    )
                }
                is GetSuggestedLocationsUseCase.SuggestedLocationsResult.Error -> buildError(MapLocationError.Generic)
            }
            updateSearchMapResultsUiState(newState)
        }
    }

    private fun updateSearchMapResultsUiStateWithSavedSuggestions() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // A failed read gives an empty suggestion list instead of an error state.
            val suggestions = getSavedSuggestedLocationSearchesUseCase.invoke().getOrNull()?.mapToSuggestions(true) ?: emptyList()
            // The POI, button and apply state are read when the job runs. A POI set earlier in the
            // same call chain, as in initSearchMapScreen, is therefore kept.
            val mapLocationPoi = getSearchMapLocationPoi() ?: allCountryMapLocationPoi
            val mapLocationButtonState = getSearchMapLocationButtonState() ?: defaultMapLocationButtonState
            val applyFilterButtonState = getSearchApplyFilterButtonState() ?: defaultApplyFilterButtonState
            updateSearchMapResultsUiState(
                state = LocationFilterSearchMapUiState.ShowContent(
                    suggestions = suggestions,
                    mapLocationPoi = mapLocationPoi,
                    mapLocationButtonState = mapLocationButtonState,
                    isLocationUpdated = false,
                    applyFilterButtonState = applyFilterButtonState
                )
            )
        }
    }

    private fun updateSearchMapResultsUiStateWithSuggestions() {
        val searchTerm = getSearchMapTerm()
        // Uses the stored term, not the raw input, so it gives the same 4-character threshold as
        // onSearchMapValueChanged.
        if (searchTerm.length >= GEO_CALL_SEARCH_TERM_MIN_LENGTH) {
            updateSearchMapResultsUiStateWithLiveSuggestions(searchTerm)
        } else {
            updateSearchMapResultsUiStateWithSavedSuggestions()
        }
    }

    private fun updateSearchMapSuggestions(newSearch: String) {
        // No debounce here: short terms only re-read saved suggestions.
        updateSearchMapTerm(newSearch)
        updateSearchMapResultsUiStateWithSavedSuggestions()
    }

    private fun updateSearchMapTerm(term: String) {
        // Only the term changes. The suggestions shown stay until a suggestion update replaces
        // them.
        _state.value = this.state.value.run {
            this.copy(
                mapUiState = getSearchMapUiState().copy(
                    searchTerm = term
                )
            )
        }
    }

    private fun updateSearchMapUiState(searchTerm: String, state: LocationFilterSearchMapUiState) {
        // Sets term and state together, so the screen never sees a new location paired with an old
        // term.
        _state.value = this.state.value.run {
            this.copy(
                mapUiState = getSearchMapUiState().copy(
                    searchTerm = searchTerm,
                    state = state
                )
            )
        }
    }

    private fun updateTabUiState(index: Int) {
        // The delete-icon flag is recomputed with the index, so the two stay in step.
        _state.value = this.state.value.copy(
            tabUiState = getTabUiState().copy(
                chosenTabIndex = index,
                isDeleteIconHidden = determineIfDeleteIconIsHidden(index)
            )
        )
    }

    companion object {
        /**
         * The minimum term length, counted after trimming, for live suggestion lookups. A shorter
         * term shows only saved suggestions.
         */
        private const val GEO_CALL_SEARCH_TERM_MIN_LENGTH = 4
        /**
         * The debounce delay for list searches and map suggestion loads.
         */
        private const val DEBOUNCE_TIME_IN_MS = 300L
        private const val SPOTLIGHT_GEO_MAP_KEY = "SPOTLIGHT_GEO_MAP_KEY"
        /**
         * The radius for geocoding and reverse geocoding, and the zoom option selected by default.
         */
        private const val DEFAULT_RADIUS: Int = 10000
        /**
         * The radius of the country-wide view. It matches the last zoom option and is the radius
         * stored in the Madrid default location.
         */
        private const val INITIAL_RADIUS: Int = 500000
        private const val DEFAULT_ADDRESS = "Puerta del Sol, Madrid"
        private const val ALL_REGIONS_TEXT = "Toda España"
        private const val MADRID_PROVINCE_ID = "28"
        /**
         * The map centre for every fallback and default in this class. hasToShowCircle compares
         * against it exactly.
         */
        private val MADRID_LOCATION = LatLng(40.4167321, -3.7032922)
        /**
         * The order matters: last() is taken as the country-wide option, and lookups by radius
         * need the DEFAULT_RADIUS and INITIAL_RADIUS entries to exist.
         */
        private val zoomOptions = listOf(
            ZoomOption(3000, 9000),
            ZoomOption(5000, 15000),
            ZoomOption(DEFAULT_RADIUS, 30000),
            ZoomOption(20000, 60000),
            ZoomOption(30000, 90000),
            ZoomOption(50000, 150000),
            ZoomOption(100000, 300000),
            ZoomOption(200000, 480000),
            ZoomOption(INITIAL_RADIUS, 1200000)
        )

        /**
         * Tab index 0 is the map and index 1 is the list, which matches the index checks
         * elsewhere. When geo is disabled only the list tab is offered, at index 0.
         */
        private val tabButtons = listOf(
            LocationFilterSearchTab.MAP,
            LocationFilterSearchTab.LIST
        )
        /**
         * The list starts with an empty Success, so handleSearchAction finds no results until a
         * search finishes.
         */
        private val defaultListState =
            ListUiState(
                searchTerm = "",
                isSearchBoxAutoFocused = true,
                state = LocationFilterSearchListResultsUiState.Success(locations = emptyList())
            )
        /**
         * The Madrid centre with the largest zoom option. It stands in for the POI whenever the
         * map state is not ShowContent.
         */
        private val allCountryMapLocationPoi = MapLocationPoi(
            latLng = MADRID_LOCATION,
            zoomOptions = zoomOptions,
            selectedOption = zoomOptions.last()
        )
        /**
         * The idle location button with its text visible, used as the fallback by the map state
         * builders.
         */
        private val defaultMapLocationButtonState = MapLocationButtonState.Idle(isTextVisible = true)
        /**
         * Without geo there is only the list tab, so 0 is returned. Otherwise: a non-geolocated
         * "Valencia" gives 1; a geolocation gives 0; "Toda España", empty text or null gives 0.
         */
        private fun determineChosenTabIndex(data: SearchLocation?, isGeoFeatureEnabled: Boolean): Int {
            if (!isGeoFeatureEnabled) return 0

            val isGeoLocation = data != null && SearchLocationBuilder.isGeoLocation(data)
            val text = data?.let { SearchLocationBuilder.getText(it) }
            val hasValidText = text != null && text.isNotEmpty() && text != ALL_REGIONS_TEXT

            // A plain, non-geolocated text location opens the list tab; everything else opens the map tab.
            return if (!isGeoLocation && hasValidText) {
                1
            } else {
                0
            }
        }

        /**
         * Auto-focus is turned off only when geo is enabled, the list tab is chosen and the geo
         * spotlight will be shown.
         */
        private fun determineListUiState(
            chosenTabIndex: Int,
            isGeoFeatureEnabled: Boolean,
            isSpotlightGeoOnBoardingEnabled: Boolean
        ): ListUiState = defaultListState.copy(
            isSearchBoxAutoFocused = !isGeoFeatureEnabled || chosenTabIndex != 1 || !isSpotlightGeoOnBoardingEnabled
        )

        /**
         * With geo disabled only the list tab is offered, and the delete icon is never hidden.
         */
        private fun determineTabUiState(chosenTabIndex: Int, isGeoFeatureEnabled: Boolean): TabUiState = TabUiState(
            chosenTabIndex = chosenTabIndex,
            availableTabButtons = if (isGeoFeatureEnabled) tabButtons else listOf(LocationFilterSearchTab.LIST),
            isDeleteIconHidden = isGeoFeatureEnabled && chosenTabIndex == 0
        )
    }
}
