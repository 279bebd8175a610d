/*
 * Renders the map step of a location filter: a search box with suggestions, a non-interactive map
 * with a marker and optional radius circle, a zoom slider, a current-location button and
 * apply/clear buttons. The top composable switches on the map UI state, either drawing the content
 * or handing a submitted location to the caller once. All user actions flow out through the
 * interactions object or callbacks, and the new state flows back in as MapUiState, so the
 * composables here hold little state of their own. One MutableState flag, created in the content
 * composable, is shared by the error snackbar and the location button to start the permission
 * flow. The camera follows the selected point and zoom option only after the map has loaded, with
 * the zoom level computed from latitude and distance.
 */
package com.alberio.features.locationfilter.composables

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.SeekBar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.components.ui.spotlight.model.buildRectangle
import com.alberio.components.ui.theme.LightColorPalette
import com.alberio.components.ui.theme.MAColors
import com.alberio.features.locationfilter.R
import com.alberio.features.locationfilter.states.ApplyFilterButtonState
import com.alberio.features.locationfilter.states.LocationFilterSearchMapUiState
import com.alberio.features.locationfilter.states.MapLocationButtonState
import com.alberio.features.locationfilter.states.MapLocationError
import com.alberio.features.locationfilter.states.MapLocationPoi
import com.alberio.features.locationfilter.states.MapUiState
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions
import com.alberio.features.locationfilter.viewmodels.ZoomOption
import com.alberio.location.entities.Coordinates
import com.alberio.searchFilters.handler.SearchLocation
import kotlin.math.cos
import kotlin.math.log2

/**
 * Chooses what to show from mapState.state: ShowContent draws the full map screen, and Submit
 * draws nothing and only passes the chosen location to onChosenLocation.
 */
@Composable
fun LocationFilterSearchMapContent(
    modifier: Modifier = Modifier,
    maxSuggestions: Float = 0f,
    mapState: MapUiState,
    scaffoldState: ScaffoldState,
    onChosenLocation: (SearchLocation) -> Unit,
    interactions: LocationFilterSearchInteractions,
) {
    when (mapState.state) {
        is LocationFilterSearchMapUiState.ShowContent -> {
            // isButtonEnabled depends only on the search term being non-empty; MapActionButtons
            // uses it to decide whether the clear button is shown.
            LocationFilterSearchMapContentSuccess(
                modifier = modifier,
                maxSuggestions = maxSuggestions,
                searchTerm = mapState.searchTerm,
                isButtonEnabled = mapState.searchTerm.isNotEmpty(),
                state = mapState.state as LocationFilterSearchMapUiState.ShowContent,
                scaffoldState = scaffoldState,
                interactions = interactions,
            )
        }
        is LocationFilterSearchMapUiState.Submit -> {
            // Keyed on the Submit state, so the callback runs once per submitted location rather
            // than on every recomposition.
            LaunchedEffect(mapState.state) {
                onChosenLocation((mapState.state as LocationFilterSearchMapUiState.Submit).location)
            }
        }
    }
}

@Composable
fun LocationFilterSearchMapContentSuccess(
    modifier: Modifier = Modifier,
    maxSuggestions: Float = 0f,
    searchTerm: String,
    isButtonEnabled: Boolean,
    state: LocationFilterSearchMapUiState.ShowContent,
    scaffoldState: ScaffoldState,
    interactions: LocationFilterSearchInteractions,
) {
    // Shared flag: the snackbar action and a tap on the location button both set it to true, and
    // LocationButton composes LocationPermissions only while it is true.
    val requestPermissionOngoing = remember { mutableStateOf(false) }
    // Keyed on the flag, so the count is recalculated each time isLocationUpdated changes to true;
    // a change back to false restarts the effect without calling anything.
    LaunchedEffect(state.isLocationUpdated) {
        if (state.isLocationUpdated) {
            interactions.onCalculateSearchResultCount()
        }
    }
    Column(modifier.fillMaxSize()) {
        LocationFilterSearchBoxWithSuggestions(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                )
                .onGloballyPositioned {
                    // Reports the search box's bounds and root position as a spotlight target
                    // every time its layout is placed, so the target follows size or position
                    // changes.
                    interactions.onTargetCoordinates(
                        buildRectangle(0, it.boundsInRoot(), it.positionInRoot(), 20f),
                    )
                },
            dropDownHeight = maxSuggestions,
            searchTerm = searchTerm,
            suggestions = state.suggestions,
            placeholderRes = R.string.location_filter_map_searchBox_hint,
            iconRes = R.drawable.ic_search,
            onSearchValueChanged = { interactions.onSearchMapValueChanged(it) },
            onSearchValueCleared = { interactions.onSearchMapValueCleared() },
            onSearchValueFocused = { interactions.onSearchMapValueFocused() },
            onSuggestionChosen = { interactions.onChosenSearchMapLocation(it) },
            onSuggestionRemoved = { interactions.onDeleteSearchMapSuggestedLocation(it) },
        )
        // Weight 1 gives the map block all the height left over by the search box above and the
        // action buttons below.
        Column(Modifier.weight(1f)) {
            LocationFilterSearchMap(
                scaffoldState.snackbarHostState,
                state.mapLocationPoi,
                state.mapLocationButtonState,
                { interactions.onZoomLevelSelected(it) },
                requestPermissionOngoing,
                { interactions.onUserLocationRequested() },
                { interactions.onUserLocationDetected(it) },
                { interactions.onUserLocationDismissed() },
                { interactions.onUserLocationFailed() },
                { interactions.onTargetCoordinates(it) },
            )
        }

        MapActionButtons(
            isButtonEnabled = isButtonEnabled,
            applyFilterButtonState = state.applyFilterButtonState,
            onApplyFilters = { interactions.onApplyFilters() },
            onClearFilters = { interactions.clearFilters() },
        )
    }

    // The snackbar is shown only for the UserLocation error; both texts are read during
    // composition, before the effect starts.
    if (state.error == MapLocationError.UserLocation) {
        val message = string(
            R.string.location_filter_request_location_snackbar_error_message,
        )
        val buttonText = string(
            R.string.location_filter_request_location_snackbar_error_button,
        )
        // Keyed on the error value, so the snackbar is shown once per error rather than on each
        // recomposition; showSnackbar suspends until the user dismisses it or taps the action.
        LaunchedEffect(state.error) {
            when (scaffoldState.snackbarHostState.showSnackbar(message, buttonText, SnackbarDuration.Long)) {
                SnackbarResult.Dismissed ->
                    interactions.onUserLocationDismissed()

                // The action repeats what a tap on the location button does: it raises the shared
                // flag so LocationPermissions is composed, and then asks for the user's location.
                SnackbarResult.ActionPerformed -> {
                    requestPermissionOngoing.value = true
                    interactions.onUserLocationRequested()
                }
            }
        }
    }
}

/**
 * Stacks the map, the location button, the zoom slider and its end labels in one ConstraintLayout,
 * and turns slider positions into ZoomOption choices.
 */
@Composable
fun LocationFilterSearchMap(
    snackbarHostState: SnackbarHostState,
    mapLocationPoi: MapLocationPoi,
    mapLocationButtonState: MapLocationButtonState,
    onZoomSelected: (ZoomOption) -> Unit,
    requestPermissionOngoing: MutableState<Boolean>,
    onUserLocationRequested: () -> Unit,
    onUserLocationDetected: (Coordinates) -> Unit,
    onUserLocationDismissed: () -> Unit,
    onUserLocationFailed: () -> Unit,
    onTargetCoordinates: (SpotlightTarget) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxHeight()) {
        // The map runs from the top of the parent to the top of the slider, the button sits at the
        // map's bottom edge centred across it, the slider sits on the labels, and the labels sit
        // on the parent's bottom.
        val (mapRef, locationButtonRef, sliderRef, labelsRef) = createRefs()
        Map(
            mapModifier = Modifier.constrainAs(mapRef) {
                top.linkTo(parent.top)
                bottom.linkTo(sliderRef.top)
            },
            locationButtonModifier = Modifier.constrainAs(locationButtonRef) {
                bottom.linkTo(mapRef.bottom)
                start.linkTo(mapRef.start)
                end.linkTo(mapRef.end)
            },
            snackbarHostState = snackbarHostState,
            mapLocationPoi = mapLocationPoi,
            mapLocationButtonState = mapLocationButtonState,
            requestPermissionOngoing = requestPermissionOngoing,
            onUserLocationRequested = onUserLocationRequested,
            onUserLocationDetected = onUserLocationDetected,
            onUserLocationDismissed = onUserLocationDismissed,
            onUserLocationFailed = onUserLocationFailed,
            onTargetCoordinates = onTargetCoordinates,
        )
        // One string per zoom option, in the same order, so a slider index is also an index into
        // zoomOptions; the strings are the radii that the labels turn into kilometres.
        val steps = mapLocationPoi.zoomOptions.map { it.radius.toString() }.toTypedArray()
        // A plain local rather than remembered state, so each recomposition resets it to the
        // radius of the currently selected option, which the update block then pushes into the
        // SeekBar.
        var selectedStep = mapLocationPoi.selectedOption.radius.toString()
        // Zoom slider with one step per zoom option
        AndroidView(
            factory = { context ->
                SeekBar(context).apply {
                    // Progress runs from 0 to lastIndex, one position per option; for example,
                    // four options give max 3.
                    max = steps.lastIndex
                    progress = steps.indexOf(selectedStep)
                    setOnSeekBarChangeListener(
                        object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                // Only user drags pick a zoom option; the progress set from the
                                // update block has fromUser false, so it does not call
                                // onZoomSelected again.
                                if (fromUser) {
                                    selectedStep = steps[progress]
                                    onZoomSelected(mapLocationPoi.zoomOptions.elementAt(progress))
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
                        },
                    )
                }
            },
            modifier = Modifier.constrainAs(sliderRef) {
                bottom.linkTo(labelsRef.top)
            },
            update = { seekBar ->
                seekBar.progress = steps.indexOf(selectedStep)
            },
        )
        SliderLabels(
            Modifier.constrainAs(labelsRef) {
                bottom.linkTo(parent.bottom)
            },
            steps,
        )
    }
}

/**
 * Hosts the Google map with gestures and zoom controls turned off, so the camera moves only when
 * the selected point or zoom option changes. It also owns the location permission state that is
 * passed to the location button.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("ModifierParameter")
@Composable
fun Map(
    mapModifier: Modifier,
    locationButtonModifier: Modifier,
    snackbarHostState: SnackbarHostState,
    mapLocationPoi: MapLocationPoi,
    mapLocationButtonState: MapLocationButtonState,
    requestPermissionOngoing: MutableState<Boolean>,
    onUserLocationRequested: () -> Unit,
    onUserLocationDetected: (Coordinates) -> Unit,
    onUserLocationDismissed: () -> Unit,
    onUserLocationFailed: () -> Unit,
    onTargetCoordinates: (SpotlightTarget) -> Unit,
) {
    // Saveable so the loaded flag and the permission-requested flag survive configuration changes;
    // the camera is moved only after the map reports that it has loaded.
    var isMapLoaded by rememberSaveable { mutableStateOf(false) }
    var permissionAlreadyRequested by rememberSaveable { mutableStateOf(false) }
    // The result callback ignores whether permission was granted and only records that a request
    // was made; that flag reaches LocationPermissions as permissionResult.
    val permissionResultLauncher =
        rememberPermissionState(permission = Manifest.permission.ACCESS_FINE_LOCATION) { _ ->
            permissionAlreadyRequested = true
        }
    // Restored through CameraPositionState.Saver; the initial position is set only on first
    // creation, from the POI and the zoom for its selected distance.
    val cameraPositionState = rememberSaveable(
        saver = CameraPositionState.Saver,
    ) {
        val cameraPositionState = CameraPositionState()
        cameraPositionState.position = CameraPosition.fromLatLngZoom(
                mapLocationPoi.latLng,
                getZoomLevel(mapLocationPoi.latLng.latitude, mapLocationPoi.selectedOption.mapDistance),
            )
        cameraPositionState
    }
    // All gestures are off, so the user cannot pan or zoom, and the camera stays where moveCamera
    // puts it.
    val uiSettings = MapUiSettings(
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false,
        scrollGesturesEnabled = false,
    )

    // Restarts when the POI changes, when the map finishes loading, or when the camera starts or
    // stops moving, so a change that arrives before loading is applied once loading is done.
    LaunchedEffect(
        mapLocationPoi,
        isMapLoaded,
        cameraPositionState.isMoving,
    ) {
        // Skips moving while the map is still loading or the camera is in motion; the effect runs
        // again when isMoving changes back to false.
        if (isMapLoaded && !cameraPositionState.isMoving) {
            moveCamera(
                cameraPositionState = cameraPositionState,
                latLng = mapLocationPoi.latLng,
                zoom = getZoomLevel(mapLocationPoi.latLng.latitude, mapLocationPoi.selectedOption.mapDistance),
            )
        }
    }

    GoogleMap(
        modifier = mapModifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .clip(
                shape = RoundedCornerShape(
                    size = 8.dp,
                ),
            ),
        cameraPositionState = cameraPositionState,
        uiSettings = uiSettings,
        onMapLoaded = {
            isMapLoaded = true
        },
        content = {
            LocationFilterSearchMapMarker(
                latLng = mapLocationPoi.latLng,
                radius = mapLocationPoi.selectedOption.radius.toDouble(),
                showCircle = mapLocationPoi.showCircle,
            )
        },
    )
    // Called inside the ConstraintLayout content of LocationFilterSearchMap, so the button becomes
    // a child of that layout and is placed by locationButtonModifier.
    LocationButton(
        modifier = locationButtonModifier,
        buttonState = mapLocationButtonState,
        snackbarHostState = snackbarHostState,
        permissionState = permissionResultLauncher,
        permissionResult = permissionAlreadyRequested,
        requestPermissionOngoing = requestPermissionOngoing,
        onUserLocationRequested = onUserLocationRequested,
        onUserLocationDetected = onUserLocationDetected,
        onUserLocationDismissed = onUserLocationDismissed,
        onUserLocationFailed = onUserLocationFailed,
        onTargetCoordinates = onTargetCoordinates,
    )
}

/**
 * Draws the crosshair marker at the point and, when showCircle is true, a filled circle whose
 * radius is the selected option's radius.
 */
@Composable
private fun LocationFilterSearchMapMarker(
    latLng: LatLng,
    radius: Double,
    showCircle: Boolean,
) {
    // The anchor places a point just right of and below the icon's centre on latLng; when the
    // drawable can't be loaded, the icon is null.
    Marker(
        state = MarkerState(latLng),
        anchor = Offset(0.52f, 0.53f),
        icon = buildLocationFilterPoiIcon(),
    )
    if (showCircle) {
        Circle(
            center = latLng,
            radius = radius,
            strokeColor = MaterialTheme.MAColors.primary,
            fillColor = MaterialTheme.MAColors.primaryContainer.copy(alpha = 0.5f),
            strokeWidth = 6f,
        )
    }
}

/**
 * Shows the current-location button, which is tappable only in the Idle state, reports its bounds
 * as a spotlight target, and composes the permission flow while the shared flag is raised.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationButton(
    modifier: Modifier,
    buttonState: MapLocationButtonState,
    snackbarHostState: SnackbarHostState,
    permissionState: PermissionState,
    permissionResult: Boolean,
    requestPermissionOngoing: MutableState<Boolean>,
    onUserLocationRequested: () -> Unit,
    onUserLocationDetected: (Coordinates) -> Unit,
    onUserLocationDismissed: () -> Unit,
    onUserLocationFailed: () -> Unit,
    onTargetCoordinates: (SpotlightTarget) -> Unit,
) {
    // In the Loading state the modifier has no clickable, so taps are ignored until the state is
    // Idle again; Idle uses a 24.dp corner when the text is visible and 32.dp otherwise.
    Box(
        modifier = when (buttonState) {
            MapLocationButtonState.Loading ->
                modifier
                    .heightIn(min = 40.dp)
                    .background(Color.White, shape = RoundedCornerShape(24.dp))
            is MapLocationButtonState.Idle ->
                modifier
                    .heightIn(min = 40.dp)
                    .clickable {
                        // Raises the flag first so LocationPermissions is composed in the same
                        // pass in which the location request is sent.
                        requestPermissionOngoing.value = true
                        onUserLocationRequested()
                    }
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(
                            if (buttonState.isTextVisible) 24.dp else 32.dp,
                        ),
                    )
        }.onGloballyPositioned {
            // Reported with a different last argument (80f) from the search box target (20f), but
            // with the same first argument, 0.
            onTargetCoordinates(
                buildRectangle(0, it.boundsInRoot(), it.positionInRoot(), 80f),
            )
        },
    ) {
        LocationButtonUI(
            buttonState = buttonState,
        )
    }
    // LocationPermissions gets the MutableState itself, so the flag can be changed from inside the
    // permission flow.
    if (requestPermissionOngoing.value) {
        LocationPermissions(
            permissionState,
            permissionResult,
            requestPermissionOngoing,
            snackbarHostState,
            onUserLocationDetected,
            onUserLocationDismissed,
            onUserLocationFailed,
        )
    }
}

/**
 * Shows a spinner while loading, or the crosshair icon when idle, followed by the label that
 * animates in only when the Idle state asks for text.
 */
@Composable
fun LocationButtonUI(buttonState: MapLocationButtonState) {
    Row(
        modifier = Modifier.padding(
            horizontal = if (buttonState is MapLocationButtonState.Idle && buttonState.isTextVisible) {
                18.dp
            } else {
                10.dp
            },
            vertical = 10.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (buttonState) {
            MapLocationButtonState.Loading ->
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(2.dp),
                    color = MaterialTheme.MAColors.primary,
                )
            is MapLocationButtonState.Idle ->
                Icon(
                    painter = painterResource(R.drawable.ic_crosshair),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.MAColors.onSurface,
                )
        }
        AnimatedVisibility(
            visible = buttonState is MapLocationButtonState.Idle && buttonState.isTextVisible,
            content = {
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = string(R.string.location_button),
                )
            },
        )
    }
}

/**
 * Shows the action row: a clear button only when isButtonEnabled is true, and an apply button
 * whose text and loading flag come from applyFilterButtonState.
 */
@Composable
fun MapActionButtons(
    isButtonEnabled: Boolean,
    applyFilterButtonState: ApplyFilterButtonState,
    onApplyFilters: () -> Unit,
    onClearFilters: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (isButtonEnabled) {
            MAButton(
                modifier = Modifier.wrapContentSize(),
                text = string(R.string.clean_filter),
                style = MAButtonStyles.ghostPrimary,
                onClick = { onClearFilters() },
            )
        }
        // Weight 1 lets the apply button take all width left after the optional clear button and
        // the 16.dp gap.
        MAButton(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            text = applyFilterButtonState.text,
            loading = applyFilterButtonState.isLoading,
            style = MAButtonStyles.fullPrimary,
            onClick = { onApplyFilters() },
        )
    }
}

/**
 * Draws the crosshair drawable into an ARGB bitmap at its intrinsic size and wraps it as a map
 * icon, or returns null if the drawable can't be loaded. A new bitmap is made on each call.
 * Bitmap.createBitmap rejects a width or height of zero or less.
 */
@Composable
private fun buildLocationFilterPoiIcon(): BitmapDescriptor? {
    val context = LocalContext.current
    val icPoi = ContextCompat.getDrawable(context, R.drawable.ic_crosshair)
    icPoi?.let {
        // Bounds must be set before draw; otherwise the drawable has no area on the canvas.
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
        it.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    return null
}

/**
 * Labels only the two ends of the slider, the first step on the left and the last on the right,
 * with a weighted spacer pushing them apart.
 */
@Composable
private fun SliderLabels(
    modifier: Modifier,
    steps: Array<String>,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = getLabelText(steps, 0),
            fontSize = 16.sp,
            color = LightColorPalette.neutral,
        )
        Spacer(
            modifier = Modifier.weight(1f),
        )
        Text(
            text = getLabelText(steps, steps.lastIndex),
            fontSize = 16.sp,
            color = LightColorPalette.neutral,
        )
    }
}

/**
 * Integer division drops the remainder: 1500 gives 1, and 999 gives 0.
 */
private fun distanceToKm(meters: Int): Int = meters / 1000

/**
 * The last step always shows the fixed country-wide text; any other step shows its radius in whole
 * km, for example "25000" shows as "25 km". Each step must parse as an Int.
 */
private fun getLabelText(
    steps: Array<String>,
    index: Int,
): String = if (index == steps.lastIndex) {
    "Toda España"
} else {
    "${distanceToKm(steps[index].toInt())} km"
}

/**
 * Returns a km label only for the inner steps and an empty string for the first and last; for
 * example, steps ["5000","10000","50000"] give "", "10 km", "".
 */
internal fun getSliderLabel(
    steps: Array<String>,
    index: Int,
): String = if (index > 0 && index < steps.lastIndex) {
    "${distanceToKm(steps[index].toInt())} km"
} else {
    ""
}

/**
 * The metres are first truncated to whole km, then 40000·cos(latitude) is divided by them, 3 is
 * added, and log2 is taken. For example, latitude 0 and 10000 m give 40000/10 + 3 = 4003, so about
 * 11.97; latitude 40 and 50000 m give about 30642/50 + 3 ≈ 615.8, so about 9.27. A larger distance
 * gives a smaller zoom.
 */
private fun getZoomLevel(
    lat: Double,
    meters: Int,
): Float = (log2(40000 * cos(Math.PI * lat / 180) / (meters / 1000) + 3)).toFloat()

private fun moveCamera(
    cameraPositionState: CameraPositionState,
    latLng: LatLng,
    zoom: Float,
) {
    // move applies the position at once, with no animation, so isMoving does not stay true over a
    // long transition.
    val update = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
    cameraPositionState.move(update)
}
