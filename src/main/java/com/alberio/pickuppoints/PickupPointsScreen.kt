/*
 * Shows pickup points as markers on a Google map under a search bar, with a bottom sheet that
 * gives details of the tapped point. PickupPointsScreen holds the selected point and the sheet
 * content. Map and PickupPointMarker write that state, and a LaunchedEffect expands or collapses
 * the sheet to match it. Data goes out through PickupPointsInteractions: search text, the map
 * center once the camera stops, the user's last known location after permission is granted, the
 * chosen point, and error acknowledgement. Data comes in through PickupPointsState: the points to
 * draw, an optional camera target, and an optional error that is shown as a snackbar.
 */
package com.alberio.pickuppoints

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.PermissionRequest
import com.alberio.components.ui.composables.SearchTextField
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.toTextValue
import com.alberio.location.entities.Coordinates
import timber.log.Timber

/**
 * Zoom of the starting camera, paired with MADRID_LOCATION in Map, and kept until uiState supplies
 * a mapCameraPosition.
 */
private const val NON_LOCATED_STARTING_ZOOM = 5F

private val MADRID_LOCATION = LatLng(40.416746, -3.703739)

/**
 * Empty placeholder, so the sheet renders nothing until a marker click replaces it with
 * OfficeDetail.
 */
private val defaultSheetContent = @Composable {}

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
@Composable
fun PickupPointsScreen(
    uiState: PickupPointsState,
    onCloseListener: () -> Unit,
    errorDispatcher: (Throwable) -> Unit,
    interactions: PickupPointsInteractions,
) {
    // The sheet starts collapsed, and with sheetPeekHeight 0 a collapsed sheet is fully hidden.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    )
    // rememberSaveable keeps this flag across activity recreation. It turns true once the
    // permission dialog returns any result, and PermissionRequest receives it as
    // permissionRequestLaunched.
    var permissionAlreadyRequested by rememberSaveable { mutableStateOf(false) }
    val locationPermissionState = rememberPermissionState(
        permission = Manifest.permission.ACCESS_FINE_LOCATION,
        onPermissionResult = { permissionAlreadyRequested = true },
    )
    // Both values use plain remember, so unlike the permission flag they reset on recreation. They
    // are shared downward so that marker clicks and map clicks can change them.
    val selectedPickupPointState = remember { mutableStateOf<PickupPoint?>(null) }
    val sheetContent = remember { mutableStateOf(defaultSheetContent) }
    val pickupPoint = selectedPickupPointState.value

    // The bottom sheet is shown only while a pickup point is selected
    LaunchedEffect(pickupPoint) {
        // Keyed on the selected point, so tapping a different marker runs it again, and tapping
        // empty map (which sets null) collapses the sheet.
        if (selectedPickupPointState.value != null) {
            scaffoldState.bottomSheetState.expand()
        } else {
            scaffoldState.bottomSheetState.collapse()
        }
    }

    // Only the top corners stay rounded, since the sheet rises from the bottom edge.
    val sheetShape = MaterialTheme.shapes.large.copy(
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp),
    )
    // Sheet content is read through the MutableState at composition time, so a marker click that
    // swaps the lambda also changes what the sheet shows.
    BottomSheetScaffold(
        sheetContent = { sheetContent.value() },
        scaffoldState = scaffoldState,
        topBar = { TopBar(onCloseListener, interactions) },
        sheetShape = sheetShape,
        sheetPeekHeight = 0.dp,
        backgroundColor = Color.Transparent,
    ) {
        // LocationPermissions and ShowError post to the same snackbar host owned by the scaffold.
        LocationPermissions(locationPermissionState, permissionAlreadyRequested, scaffoldState.snackbarHostState, interactions)
        val error = uiState.error
        if (error != null) {
            ShowError(error, scaffoldState.snackbarHostState, errorDispatcher, interactions)
        }
        Map(uiState, selectedPickupPointState, sheetContent, locationPermissionState, interactions)
    }
}

@Composable
fun ShowError(
    pickupPointsErrorState: PickupPointsErrorState,
    snackbarHostState: SnackbarHostState,
    errorDispatcher: (Throwable) -> Unit,
    interactions: PickupPointsInteractions,
) {
    // Keyed on the error value, so an equal error staying in uiState does not show again.
    // showSnackbar suspends until the message is dismissed or times out, and only then is
    // onErrorShown called. For Unknown the dispatcher is called and onErrorShown follows at once.
    LaunchedEffect(pickupPointsErrorState) {
        when (pickupPointsErrorState) {
            PickupPointsErrorState.AddressNotFound -> snackbarHostState.showSnackbar(
                "No se ha encontrado la dirección",
                duration = SnackbarDuration.Long,
            )
            PickupPointsErrorState.NoPickupPointsInThisArea -> snackbarHostState.showSnackbar(
                "No hay resultados en esta zona",
                duration = SnackbarDuration.Long,
            )
            is PickupPointsErrorState.Unknown -> errorDispatcher(pickupPointsErrorState.error)
        }
        interactions.onErrorShown()
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun LocationPermissions(
    locationPermissionState: PermissionState,
    permissionAlreadyRequested: Boolean,
    snackbarHostState: SnackbarHostState,
    interactions: PickupPointsInteractions,
) {
    val context = LocalContext.current
    // The client is only used after the grant check below.
    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    // While the permission is missing, PermissionRequest is composed on every pass with the saved
    // flag, so it knows whether the system dialog was already launched.
    if (!locationPermissionState.status.isGranted) {
        PermissionRequest(
            context = context,
            permissionState = locationPermissionState,
            permissionRequestLaunched = permissionAlreadyRequested,
            permissionRationaleMessage = string(R.string.pickup_points_permissions_rationale_message),
            permissionRationaleButton = string(R.string.pickup_points_permissions_rationale_button),
            snackbarHostState = snackbarHostState,
        )
    }

    // Keyed on the grant flag, so it runs on the first composition when permission is already
    // held, and again when the flag turns true. It asks for one last known location, not
    // continuous updates.
    LaunchedEffect(locationPermissionState.status.isGranted) {
        if (locationPermissionState.status.isGranted) {
            getUserLocation(fusedLocationProviderClient) {
                interactions.onUserLocationDetected(it.latitude, it.longitude)
            }
        }
    }
}

@Composable
internal fun TopBar(
    onCloseListener: () -> Unit,
    interactions: PickupPointsInteractions,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.MAColors.surface),
        verticalArrangement = Arrangement.Top,
    ) {
        MAAppBar(
            modifier = Modifier
                .fillMaxWidth(),
            title = R.string.pickup_points_screen_title.toTextValue(),
            onNavigationClick = onCloseListener,
            navigationIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        ) {
            // Every submitted query is forwarded unchanged to interactions.onSearch.
            SearchTextField(
                modifier = Modifier.fillMaxWidth(),
                placeholder = "Ciudad, calle o código postal",
                onSearch = { interactions.onSearch(it) },
            )
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun Map(
    uiState: PickupPointsState,
    selectedPickupPointState: MutableState<PickupPoint?>,
    sheetContent: MutableState<@Composable () -> Unit>,
    locationPermissionState: PermissionState,
    interactions: PickupPointsInteractions,
) {
    val latestPickupPointsState = uiState.pickupPoints
    val density = LocalDensity.current
    // Padding for bounds camera updates, which take pixels. For example, 48 dp at density 2.0
    // gives 96 px.
    val zoomAreaSpacing = with(density) {
        48.dp.toPx().toInt()
    }
    val startingCameraPosition = CameraPosition.fromLatLngZoom(MADRID_LOCATION, NON_LOCATED_STARTING_ZOOM)
    // The Saver lets the camera position survive recreation. The Madrid start is used only when
    // there is no saved state.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = startingCameraPosition
        }
    }
    // Keyed on isMoving, so it runs at first composition and on each start or stop of movement.
    // The early return drops the start, so only the resting target is reported. Camera animations
    // started by updateCamera also end in such a report.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving) return@LaunchedEffect
        with(cameraPositionState.position.target) {
            interactions.onMapLocationChanged(latitude, longitude)
        }
    }
    LaunchedEffect(uiState.mapCameraPosition) {
        val latestCameraPosition = uiState.mapCameraPosition
        // An update that arrives while the camera is moving is dropped. It runs again only if
        // mapCameraPosition changes to a different value.
        if (cameraPositionState.isMoving || latestCameraPosition == null) return@LaunchedEffect
        updateCamera(cameraPositionState, latestCameraPosition, zoomAreaSpacing)
    }
    val settings = MapUiSettings(
        zoomControlsEnabled = false,
    )
    // The my-location layer is enabled only while permission is granted.
    val properties = MapProperties(
        isMyLocationEnabled = locationPermissionState.status.isGranted,
    )
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = properties,
        uiSettings = settings,
        onMapClick = {
            selectedPickupPointState.value = null
        },
    ) {
        // One marker is drawn for each point in the current state, in list order.
        latestPickupPointsState.forEach { pickupPoint ->
            PickupPointMarker(
                pickupPoint,
                selectedPickupPointState,
                sheetContent,
                interactions,
            )
        }
    }
}

/**
 * The lint check is suppressed because callers ask for a location only after the grant check. A
 * SecurityException is still caught and logged rather than thrown.
 */
@SuppressLint("MissingPermission")
internal fun getUserLocation(
    fusedLocationProviderClient: FusedLocationProviderClient,
    onUserLocated: (Location) -> Unit,
) {
    try {
        // lastLocation can deliver null when no cached fix exists. In that case onUserLocated is
        // not called and no location is reported.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let(onUserLocated)
        }
    } catch (exception: SecurityException) {
        Timber.e(exception)
    }
}

@Composable
private fun PickupPointMarker(
    pickupPoint: PickupPoint,
    selectedPickupPointState: MutableState<PickupPoint?>,
    sheetContent: MutableState<@Composable () -> Unit>,
    interactions: PickupPointsInteractions,
) {
    // Not remembered, so each recomposition builds a new marker state at the point's current
    // coordinates.
    val pickupPointMarkerState = MarkerState(
        LatLng(
            pickupPoint.location.latitude,
            pickupPoint.location.longitude,
        ),
    )
    // Selection is decided with equals against the shared state, so a tap on any marker recolors
    // all markers on the next recomposition.
    val isSelected = pickupPoint == selectedPickupPointState.value
    val icon = poiIcon(isSelected)
    // The click stores the point and a sheet lambda bound to it. Returning true marks the click as
    // consumed, so the map does not run its default marker-click behavior.
    Marker(
        state = pickupPointMarkerState,
        icon = icon,
        onClick = {
            selectedPickupPointState.value = pickupPoint
            sheetContent.value = {
                OfficeDetail(pickupPoint, interactions)
            }
            true
        },
    )
}

@Composable
private fun poiIcon(selected: Boolean): BitmapDescriptor? {
    // The two drawables differ only by selection, so poiIcon is the single place where the
    // highlight is chosen.
    val pickupPointDrawable = if (selected) {
        R.drawable.ic_correos_poi_selected
    } else {
        R.drawable.ic_correos_poi
    }
    // If getDrawable returns null, run is skipped and the marker receives a null icon.
    val drawable = ContextCompat.getDrawable(LocalContext.current, pickupPointDrawable)
    // Render the drawable into a bitmap so the map can use it as a marker icon
    return drawable?.run {
        // A drawable draws into its bounds, so without setBounds it would paint nothing. The
        // bitmap takes the drawable's intrinsic pixel size.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )
        draw(Canvas(bitmap))
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

@Composable
internal fun OfficeDetail(
    pickupPoint: PickupPoint,
    interactions: PickupPointsInteractions,
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // A 32 x 4 dp pill at the top of the sheet. RoundedCornerShape(50) is percent, so on a 4
        // dp height it gives a 2 dp radius and fully round ends.
        Surface(
            modifier = Modifier
                .width(32.dp)
                .height(4.dp)
                .align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(50),
            color = MaterialTheme.MAColors.neutral,
        ) {}
        Spacer(Modifier.height(8.dp))
        Text(
            text = pickupPoint.name,
            style = TextStyle_M.medium(),
        )
        Text(
            text = pickupPoint.address,
            color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
            style = TextStyle_S,
        )
        Spacer(Modifier.height(16.dp))
        // Selecting sends the point that was captured when the marker was clicked.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.pickup_points_select_point_button.toTextValue(),
        ) {
            interactions.onPointSelected(pickupPoint)
        }
    }
}

private suspend fun updateCamera(
    cameraPositionState: CameraPositionState,
    latestCameraPosition: MapCameraPosition,
    zoomAreaSpacing: Int,
) {
    // Bounds fits both corners inside the view with zoomAreaSpacing pixels of padding. Center only
    // pans to the coordinates and keeps the current zoom. The LatLngBounds constructor expects
    // southwest then northeast, so bounds.first must be the south-west corner.
    when (latestCameraPosition) {
        is MapCameraPosition.Bounds -> cameraPositionState.animate(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds(
                    latestCameraPosition.bounds.first.toLatLng(),
                    latestCameraPosition.bounds.second.toLatLng(),
                ),
                zoomAreaSpacing,
            ),
        )
        is MapCameraPosition.Center -> cameraPositionState.animate(
            CameraUpdateFactory.newLatLng(
                latestCameraPosition.coordinates.toLatLng(),
            ),
        )
    }
}

/**
 * Converts location-module coordinates into the Maps LatLng type used by the camera updates above.
 */
private fun Coordinates.toLatLng() = LatLng(latitude, longitude)
