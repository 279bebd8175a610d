/*
 * Provides the shared pieces of the location filter search screens: two thin search field
 * wrappers, a location permission flow and sample data for previews. Both wrappers rebuild a
 * TextFieldValue from the caller's term and forward events unchanged. LocationPermissions shows a
 * permission request while access is missing. Once access is granted, it reads the device's last
 * known location and reports it through callbacks. It clears the caller-owned
 * requestPermissionOngoing flag when the request is dismissed, and again when the location read
 * starts.
 */
package com.alberio.features.locationfilter.composables

import android.location.Location
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.alberio.components.ui.composables.PermissionRequest
import com.alberio.components.ui.composables.SearchTextField
import com.alberio.components.ui.composables.SearchTextFieldWithSuggester
import com.alberio.components.ui.composables.Suggestion
import com.alberio.components.ui.composables.string
import com.alberio.features.locationfilter.R
import com.alberio.features.locationfilter.states.ApplyFilterButtonState
import com.alberio.features.locationfilter.states.MapLocationButtonState
import com.alberio.features.locationfilter.states.MapLocationPoi
import com.alberio.features.locationfilter.viewmodels.ZoomOption
import com.alberio.location.entities.Coordinates
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
import timber.log.Timber

/**
 * Single search field with no suggestions; the search action both notifies the caller and drops
 * focus from the field.
 */
@Composable
fun LocationFilterSearchBox(
    modifier: Modifier = Modifier,
    searchTerm: String,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    isAutoFocused: Boolean = false,
    @StringRes placeholderRes: Int,
    @DrawableRes iconRes: Int = R.drawable.ic_poi,
    onSearchValueChanged: (String) -> Unit,
    onSearchClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The value is rebuilt from searchTerm on every recomposition, with the selection collapsed to
    // the end (for "Madrid", TextRange(6)), so the cursor always sits after the last character.
    // Any selection the user made is lost whenever the caller passes a new term. On search,
    // onSearchClick runs before clearFocus, so the caller sees the event while the field still
    // holds focus.
    SearchTextField(
        modifier = modifier,
        placeholder = string(id = placeholderRes),
        value = TextFieldValue(
            text = searchTerm,
            selection = TextRange(searchTerm.length)
        ),
        onValueChanged = { onSearchValueChanged(it) },
        onSearch = {
            onSearchClick()
            focusManager.clearFocus()
        },
        isAutoFocused = isAutoFocused,
        isError = isError,
        errorMessage = string(R.string.location_filter_list_searchBox_errorMessage),
        leadingIcon = iconRes
    )
}

/**
 * Search field with a suggestion dropdown; dropDownHeight is passed through as the dropdown's
 * contentPosition and defaults to 0f.
 */
@Composable
fun LocationFilterSearchBoxWithSuggestions(
    modifier: Modifier = Modifier,
    dropDownHeight: Float = 0f,
    searchTerm: String,
    suggestions: List<Suggestion>,
    readOnly: Boolean = false,
    @StringRes placeholderRes: Int,
    @DrawableRes iconRes: Int = R.drawable.ic_poi,
    onSearchValueChanged: (String) -> Unit,
    onSearchValueCleared: () -> Unit,
    onSearchValueFocused: () -> Unit,
    onSuggestionChosen: (Suggestion) -> Unit,
    onSuggestionRemoved: (Suggestion) -> Unit
) {
    // Same end-of-text cursor rule as the plain search box; clear, focus, choose and remove events
    // go straight to the caller.
    SearchTextFieldWithSuggester(
        modifier = modifier,
        contentPosition = dropDownHeight,
        placeholder = string(placeholderRes),
        value = TextFieldValue(
            text = searchTerm,
            selection = TextRange(searchTerm.length)
        ),
        onSearchValueCleared = onSearchValueCleared,
        onSearchValueChanged = { value ->
            onSearchValueChanged(value)
        },
        onSearchValueFocused = onSearchValueFocused,
        suggestions = suggestions,
        leadingIcon = iconRes,
        onSuggestionChosen = { onSuggestionChosen(it) },
        onSuggestionRemoved = { onSuggestionRemoved(it) }
    )
}

/**
 * Asks for location permission when needed, then fetches the last known location.
 * requestPermissionOngoing is state owned by the caller that this composable sets back to false.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermissions(
    permissionState: PermissionState,
    showRationale: Boolean,
    requestPermissionOngoing: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    onUserLocationDetected: (Coordinates) -> Unit,
    onUserLocationDismissed: () -> Unit,
    onUserLocationFailed: () -> Unit
) {
    val context = LocalContext.current
    // A provider client is fetched on each recomposition from the current context.
    val fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    // The request UI is composed only while permission is missing; showRationale is passed as
    // permissionRequestLaunched. Dismissing it clears the ongoing flag before the dismissal
    // callback runs.
    if (!permissionState.status.isGranted) {
        PermissionRequest(
            context = context,
            permissionState = permissionState,
            permissionRequestLaunched = showRationale,
            permissionRationaleMessage = string(id = R.string.location_filter_request_location_dialog_content),
            permissionRationaleButton = string(id = R.string.location_filter_request_location_dialog_possitive_button),
            snackbarHostState = snackbarHostState,
            onActionDismissed = {
                requestPermissionOngoing.value = false
                onUserLocationDismissed()
            }
        )
    }

    // Keyed on the grant status, so the effect restarts whenever that status flips. The location
    // read therefore runs on first composition if access is already granted, and again each time
    // it changes to granted.
    LaunchedEffect(permissionState.status.isGranted) {
        if (permissionState.status.isGranted) {
            // The result is converted to Coordinates with longitude first and latitude second, the
            // reverse of LatLng's order.
            fusedLocationProviderClient.getUserLocation(
                { location ->
                    onUserLocationDetected(
                        Coordinates(
                            location.longitude,
                            location.latitude
                        )
                    )
                },
                onUserLocationFailed
            )
            // getUserLocation only registers listeners and returns, so this flag is cleared before
            // any location result arrives.
            requestPermissionOngoing.value = false
        }
    }
}

/**
 * Reports the cached last location through exactly one callback, because the Task ends in only one
 * of success, failure or cancellation. A null location means none is cached, and it is treated as
 * a failure.
 */
private fun FusedLocationProviderClient.getUserLocation(
    onUserSuccessfullyLocated: (location: Location) -> Unit,
    onUserFailLocated: () -> Unit
) {
    try {
        // Reading lastLocation without location permission throws SecurityException, which the
        // catch below turns into the failure callback.
        lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    onUserSuccessfullyLocated(location)
                } else {
                    onUserFailLocated()
                }
            }
            .addOnFailureListener {
                // Failures are logged before the caller is told; cancellations are not logged.
                Timber.e(it)
                onUserFailLocated()
            }
            .addOnCanceledListener {
                onUserFailLocated()
            }
    } catch (e: SecurityException) {
        Timber.e(e)
        onUserFailLocated()
    }
}

/**
 * Preview fixtures: each getter builds a fresh instance on every access.
 */
val previewApplyFilterButtonState: ApplyFilterButtonState
    get() = ApplyFilterButtonState(false, "Aplicar filtro")

/**
 * Sample search results for previews, each built through SearchLocationBuilder.encode.
 */
val previewListLocations: List<SearchLocation>
    get() = listOf(
        SearchLocationBuilder.encode("28", "Madrid (Provincia)", "province", "28", "28"),
        SearchLocationBuilder.encode("44", "Madrid (Localidad)", "locality", "28", "28", "44"),
        SearchLocationBuilder.encode("59453", "Madridanos, Zamora", "locality", "61", "49", "59453"),
        SearchLocationBuilder.encode("57899", "Madridejos, Toledo", "locality", "60", "45", "57899")
    )

val previewMapLocationButtonState: MapLocationButtonState.Idle
    get() = MapLocationButtonState.Idle(true)

/**
 * Sample map point; LatLng takes latitude first, and the same ZoomOption appears both in the list
 * and as the selected option.
 */
val previewMapLocationPoi: MapLocationPoi
    get() = MapLocationPoi(
        LatLng(40.416746, -3.703739),
        listOf(ZoomOption(2000, 40000)),
        ZoomOption(2000, 40000)
    )

/**
 * Sample place suggestions for previews; each pairs an opaque id with its display label.
 */
val previewMapLocations: List<Suggestion>
    get() = listOf(
        Suggestion("ChIJ76wp6eejDA0RQMahjP1jBAQ", "Ceuta"),
        Suggestion(
            "EhZDZXV0YSwgQXlhbW9udGUsIFNwYWluIi4qLAoUChIJTVGGWvsiEA0RkZYfI3-TPtESFAoSCSEA4hLnIhANEVT4Wiic7zid",
            "Ceuta, Ayamonte"
        ),
        Suggestion(
            "EhpDYWxsZSBDZXV0YSwgQ8OhZGl6LCBTcGFpbiIuKiwKFAoSCcVwqylM0g0NESsOlfXrbYOQEhQKEgkPJOwkV9INDREAO6CM_WMEBA",
            "Calle Ceuta, C\u00e1diz"
        ),
        Suggestion(
            "EhtDYWxsZSBDZXV0YSwgTWVsaWxsYSwgU3BhaW4iLiosChQKEglLyc0W-gV3DREeOGPm-1ApaxIUChIJ7Vysk40Fdw0RUMahjP1jBAQ",
            "Calle Ceuta, Melilla"
        ),
        Suggestion(
            "Eh1DYWxsZSBkZSBDZXV0YSwgTWFkcmlkLCBTcGFpbiIuKiwKFAoSCauhemkGKUINEUpDElvf9zWEEhQKEgmBPAqAlylCDRFpIoxhwd42xA",
            "Calle de Ceuta, Madrid"
        )
    )
