/*
 * Lets the user pick a point on a map and return it as the activity result. onCreate inflates the
 * layout, sets up the portrait-only bottom sheet and search field, and requests the map
 * asynchronously. onMapReady then styles the map, starts collecting the view model's state and
 * events, and centres on the device's last known location when fine-location permission is
 * granted. Each time the camera comes to rest, its target is stored in currentLatLngPosition and
 * sent to the view model. The view model answers with events that update the bubble, move the
 * camera, report errors or deliver the chosen location, which is returned under LOCATION_DATA
 * before the activity finishes.
 */
package com.fenlelia.messaging.core.location.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.window.OnBackInvokedDispatcher

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.view.KeyboardAwareConstraintLayout
import com.fenlelia.messaging.core.common.ui.utils.convertDpToPixels
import com.fenlelia.messaging.core.common.ui.utils.hideKeyboard
import com.fenlelia.messaging.core.common.ui.utils.isNightMode
import com.fenlelia.messaging.core.common.ui.utils.isPortrait
import com.fenlelia.messaging.core.common.ui.utils.showKeyboard
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class LocationActivity : AppCompatActivity(), OnMapReadyCallback {

    private val rootView by lazy { findViewById<KeyboardAwareConstraintLayout>(MessagingResources.id.mc_root_view_location) }
    private val autocompleteLayoutContent by lazy { findViewById<LinearLayout>(MessagingResources.id.mc_autocomplete_layout_content) }
    private val autocompleteEditText by lazy { findViewById<EditText>(MessagingResources.id.mc_autocomplete_edit_text) }
    private val autocompleteRecyclerView by lazy { findViewById<RecyclerView>(MessagingResources.id.mc_autocomplete_recycler_view) }
    private val markerBubbleTitle by lazy { findViewById<TextView>(MessagingResources.id.mc_location_marker_title) }
    private val linearLayoutBubble by lazy { findViewById<LinearLayout>(MessagingResources.id.mc_linear_layout_bubble) }
    private val mapCustomMarker by lazy { findViewById<ImageView>(MessagingResources.id.mc_location_marker) }
    /**
     * Assigned only in portrait by initUiComponentsForPortrait, so in landscape it stays null and
     * every `?.` use of it does nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * The view model comes from the factory supplied by MessagingUI.objectLocator rather than a
     * default constructor.
     */
    private val viewModel: LocationViewModel by viewModels { MessagingUI.objectLocator.provideLocationViewModel() }

    /**
     * Assigned by initServices in onCreate; getDeviceLocation reads it, so it must be set before
     * the map callbacks reach that method.
     */
    private lateinit var mFusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Set only by a successful, non-null lastLocation result and cleared whenever permission is
     * missing or the lookup fails; onUseCurrentLocationClick moves the camera only while it is
     * non-null.
     */
    private var lastKnownLocation: Location? = null
    /**
     * Camera target from the last idle event; it biases search requests and is shown as raw
     * coordinates when address lookup fails.
     */
    private var currentLatLngPosition: LatLng? = null

    /**
     * Minimum query length before a search is sent, read once when the activity is constructed.
     */
    private val locationAutocompleteNumberOfLetters =
        MessagingUI.objectLocator.provideLocationAutocompleteNumberOfLetters()
    /**
     * Created only in portrait; collectViewModel checks isInitialized and onMapReady checks
     * isPortrait before touching it.
     */
    private lateinit var autocompleteAdapter: LocationAutocompleteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(MessagingResources.layout.mc_location_activity)

        // Lets vector drawables referenced by resource id, such as the compound drawables swapped
        // in the search field, load through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        initUiComponents()

        // Map-dependent setup cannot run yet; getMapAsync delivers the GoogleMap later to
        // onMapReady, which does that work.
        val mapFragment =
            supportFragmentManager.findFragmentById(MessagingResources.id.mc_location_map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

        initKeyBoardListener()
        initServices()
    }

    /**
     * Connects view-model output to the UI; it needs the map because the UpdatePlace event moves
     * the camera. flowWithLifecycle suspends collection while the activity is below STARTED and
     * resumes it afterwards.
     */
    private fun collectViewModel(map: GoogleMap) {
        // The autocomplete list state is collected only when the portrait adapter exists; the
        // event stream below is collected in both orientations.
        if (::autocompleteAdapter.isInitialized) {
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .onEach { state ->
                    autocompleteAdapter.updateAutocompletePredictionList(state)
                }.launchIn(lifecycleScope)
        }

        viewModel.events
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    is LocationEvent.SendLocation -> sendLocation(event.location)
                    is LocationEvent.UpdatePlace -> updateLocationPosition(
                        map,
                        event.placeLatLng,
                        event.placeName,
                    )
                    is LocationEvent.ShowLocationAddress -> showLocationAddress(event.locationAddress)
                    // These two events are objects, so they are matched by equality rather than by
                    // type.
                    LocationEvent.LocationError -> showLocationError()
                    LocationEvent.LocationInfoError -> showLocationInfoError()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Requests the device's last known location when the location permission is granted.
     */
    private fun getDeviceLocation(map: GoogleMap) {
        // The permission check happens just before lastLocation is read; if the permission is
        // revoked in between, the SecurityException is caught and leads to the same outcome as a
        // denial.
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PERMISSION_GRANTED
            ) {
                val locationResult = mFusedLocationProviderClient.lastLocation
                // Registering the listener with the activity ties it to the activity lifecycle, so
                // the result is not delivered after the activity stops.
                locationResult.addOnCompleteListener(this) { task -> onDeviceLocationResult(map, task) }
            }
        } catch (e: SecurityException) {
            map.isMyLocationEnabled = false
            lastKnownLocation = null
            Timber.tag("MESSAGING_TAG").e(e, "getDeviceLocation()")
        }
    }

    private fun initKeyBoardListener() {
        // Keeps the sheet in step with the keyboard: a shown keyboard expands it so the results
        // are visible, and a hidden one collapses it back to the search row.
        rootView.addListener { isKeyboardShown ->
            bottomSheetBehavior?.let { bottomSheetBehavior ->
                if (!isKeyboardShown) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    @Synchronized
    private fun initServices() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@LocationActivity)
    }

    private fun initUiComponents() {
        // The close button exists in both orientations and simply finishes with no result set.
        val close: ImageView = findViewById(MessagingResources.id.mc_location_close)

        initUiComponentsForPortrait()

        // region Setup button onClick Events
        close.setOnClickListener { onCloseClick(it) }
        // endregion
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initUiComponentsForPortrait() {
        if (this@LocationActivity.isPortrait()) {
            // The bottom-sheet container is looked up only in portrait, which is why
            // bottomSheetBehavior is nullable.
            bottomSheetBehavior = BottomSheetBehavior.from(findViewById(MessagingResources.id.mc_container_bottom_sheet))
            // The back callback starts disabled and is enabled only while the sheet is expanded,
            // so Back collapses an open sheet and otherwise follows the normal back behaviour.
            val collapseOnBackCallback = onBackPressedDispatcher.addCallback(this@LocationActivity, false) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            // The clear icon is shown at the end of the field from the start, so
            // onAutocompleteTouch can clear the field before it ever gains focus.
            autocompleteEditText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(
                    this@LocationActivity,
                    MessagingResources.drawable.ic_close_grey_24dp
                ),
                null
            )

            autocompleteEditText.setOnTouchListener { view, motionEvent ->
                this@LocationActivity.onAutocompleteTouch(view, motionEvent)
            }

            // The peek height must equal the measured height of the search row, which is zero
            // until layout has run; if layout is still pending, the value is read in a one-shot
            // listener instead.
            if (!ViewCompat.isLaidOut(autocompleteLayoutContent) || autocompleteLayoutContent.isLayoutRequested) {
                autocompleteLayoutContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so that later layout passes do not reset the
                        // peek height.
                        view.removeOnLayoutChangeListener(this)
                        bottomSheetBehavior?.peekHeight = autocompleteLayoutContent.measuredHeight
                    }
                })
            } else {
                bottomSheetBehavior?.peekHeight = autocompleteLayoutContent.measuredHeight
            }

            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // no-op
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsing also hides the keyboard, and the keyboard listener then asks for
                    // the collapsed state again, which changes nothing.
                    collapseOnBackCallback.isEnabled = newState == BottomSheetBehavior.STATE_EXPANDED
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        this@LocationActivity.hideKeyboard()
                    }
                }
            })

            // Tapping a suggestion asks the view model to resolve that place id and collapses the
            // sheet. The resolved place returns as UpdatePlace, which moves the camera.
            autocompleteAdapter = LocationAutocompleteAdapter(
                MessagingUI.objectLocator.provideCustomAdapterExecutor()
            ) { placeId ->
                viewModel.onShowLocationAutocompleteItemInMap(placeId)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            autocompleteEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // no-op
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // The focus check keeps text written by code, such as showLocationAddress or
                    // updateLocationPosition on an unfocused field, from starting a search. For
                    // example, with a threshold of 3, typing "Ro" sends nothing, while "Rom" sends
                    // the query together with the last camera target.
                    if (autocompleteEditText.hasFocus() &&
                        (text?.toString() ?: "").length >= locationAutocompleteNumberOfLetters
                    ) {
                        viewModel.onSearchInputChanged(text?.toString() ?: "", currentLatLngPosition)
                    }
                }
            })

            // A second watcher handles only the icons. While focused, the field shows the search
            // selector at the start and the clear icon at the end only when text is present.
            autocompleteEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (autocompleteEditText.hasFocus()) {
                        autocompleteEditText.setCompoundDrawablesWithIntrinsicBounds(
                            MessagingResources.drawable.mc_search_autocomplete_icon_selector,
                            0,
                            if (autocompleteEditText.text.toString().isEmpty()) {
                                0
                            } else {
                                MessagingResources.drawable.ic_close_grey_24dp
                            },
                            0
                        )
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }
            })
        }
    }

    /**
     * Runs when the camera stops moving. The bubble is made visible at zero opacity, then waits
     * 200 ms and slides back to its resting offset while fading in over 200 ms, finishing about
     * 400 ms after the call. The marker returns in 200 ms with no delay.
     */
    private fun markerAndBubbleAnimationDown() {
        linearLayoutBubble.visibility = View.VISIBLE
        linearLayoutBubble.alpha = 0f
        linearLayoutBubble.animate()
            .translationY(0f)
            .setDuration(ANIMATION_DURATION_IN_MILLISECONDS.toLong())
            .setStartDelay(BUBBLE_ANIMATION_DOWN_DELAY.toLong())
            .alpha(1f)

        mapCustomMarker.animate().translationY(0f).setDuration(ANIMATION_DURATION_IN_MILLISECONDS.toLong())
    }

    private fun markerAndBubbleAnimationUp() {
        // The delay is reset to 0 because a view's property animator keeps its start delay between
        // calls, so the 200 ms set by the down animation would otherwise carry over. Both views
        // rise 100 px, and the bubble fades out.
        linearLayoutBubble.animate().translationY(ANIMATION_Y_TRANSLATION.toFloat()).setDuration(ANIMATION_DURATION_IN_MILLISECONDS.toLong()).setStartDelay(0).alpha(0f)
        mapCustomMarker.animate().translationY(ANIMATION_Y_TRANSLATION.toFloat()).setDuration(ANIMATION_DURATION_IN_MILLISECONDS.toLong())
    }

    private fun onMapReadyMarkerSend(map: GoogleMap) {
        // The chosen location is the map centre under the fixed marker image, not a map marker
        // object.
        val source = map.cameraPosition.target
        viewModel.onSendLocation(source)
    }

    /**
     * Returns the selected location to the caller as a parcelable under the key LOCATION_DATA with
     * RESULT_OK, then closes the activity.
     */
    private fun sendLocation(location: com.fenlelia.messaging.core.location.ui.model.Location) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable(
            "LOCATION_DATA",
            location
        )
        intent.putExtras(bundle)
        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Looks up the view with id 1 inside the map fragment's view and, only if it exists, finds the
     * sibling with id 2 under the same parent. It then re-anchors that sibling's RelativeLayout
     * params from the top to the bottom of the parent, with right and bottom margins of 30 pixels.
     */
    private fun setLocationButtonPosition() {
        // Change the position of the my location button
        (
            supportFragmentManager.findFragmentById(MessagingResources.id.mc_location_map_fragment) as? SupportMapFragment
            )?.let { mapFragment ->
            mapFragment.view?.let { view ->
                if ((view.findViewById<View>("1".toInt())).isNotNull()) {
                    (
                        (
                            view.findViewById<View>("1".toInt()).parent
                                ) as View
                        ).findViewById<View>("2".toInt()).layoutParams.let {
                            (it as RelativeLayout.LayoutParams).run {
                                addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                                setMargins(0, 0, CURRENT_LOCATION_BUTTON_MARGIN, CURRENT_LOCATION_BUTTON_MARGIN)
                            }
                        }
                }
            }
        }
    }

    private fun showLocationAddress(locationAddress: LocationAddress) {
        // The bubble always shows the short address; the search field mirrors it only in portrait.
        markerBubbleTitle.text = locationAddress.shortAddress
        if (this@LocationActivity.isPortrait()) {
            autocompleteEditText.setText((locationAddress.shortAddress))
        }
    }

    private fun showLocationError() {
        Snackbar.make(rootView, MessagingResources.string.mc_location_send_location_error, Snackbar.LENGTH_LONG).show()
    }

    private fun showLocationInfoError() {
        // Fallback when no address is available: the bubble shows the stored coordinates,
        // formatted by a string resource. Nothing happens if the camera has not yet come to rest.
        currentLatLngPosition?.let {
            markerBubbleTitle.text = getString(
                MessagingResources.string.mc_location_coordinates,
                it.latitude,
                it.longitude
            )
        }
    }

    private fun showLocationInfoInBubble(map: GoogleMap) {
        val source = map.cameraPosition.target
        // The target is stored before the check below, so a 0,0 position still becomes the search
        // bias and the coordinate fallback.
        currentLatLngPosition = source
        source?.let {
            // A target of exactly latitude 0.0 and longitude 0.0 is not sent for address lookup.
            if (!(source.latitude == 0.0 && source.longitude == 0.0)) {
                viewModel.onShowLocationInfoInBubble(source.latitude, source.longitude)
            }
        }
    }

    private fun updateLocationPosition(map: GoogleMap, placeLatLng: LatLng, placeName: String) {
        // Collapsing first keeps the sheet from covering the map while the camera animates. When
        // the camera stops, onCameraIdle requests the address of the new centre.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(placeLatLng, CAMERA_ZOOM_LEVEL.toFloat()))
        autocompleteEditText.setText((placeName))
    }

    private fun updateLocationUI(map: GoogleMap) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            map.isMyLocationEnabled = true
            // The map's own my-location button is enabled only outside portrait.
            map.uiSettings.isMyLocationButtonEnabled = !this@LocationActivity.isPortrait()
        } else {
            map.isMyLocationEnabled = false
            lastKnownLocation = null
        }
    }

    /**
     * Whenever the platform fetches the back dispatcher, an expanded sheet is collapsed as a side
     * effect, and the dispatcher itself is returned unchanged.
     */
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        if (bottomSheetBehavior != null &&
            bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
        ) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        return super.getOnBackInvokedDispatcher()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, because onUseCurrentLocationClick requests a
        // single permission. The map is not kept in a field, so it is fetched again through
        // getMapAsync to enable the location layer and look up the device location.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.firstOrNull() == PERMISSION_GRANTED) {
            (supportFragmentManager.findFragmentById(MessagingResources.id.mc_location_map_fragment) as? SupportMapFragment)
                ?.getMapAsync { map ->
                    updateLocationUI(map)
                    getDeviceLocation(map)
                }
        }
    }

    /**
     * Runs once the map exists and performs all setup that needs it: button placement, view-model
     * collection, styling, camera listeners and the click handlers that take the map. It finishes
     * with the location layer and the initial device lookup.
     */
    override fun onMapReady(map: GoogleMap) {
        setLocationButtonPosition()

        // region Setup Autocomplete
        collectViewModel(map)
        if (this@LocationActivity.isPortrait()) {
            // Attaching the adapter here, after collection has started, means the list is in place
            // before suggestions can arrive.
            autocompleteRecyclerView.adapter = autocompleteAdapter
        }
        // endregion

        // region Customize Google Map
        map.uiSettings.isCompassEnabled = false
        // The raw JSON style resource is chosen by night mode, and the resource ids come from the
        // object locator.
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                this,
                if (this@LocationActivity.isNightMode()) {
                    MessagingUI.objectLocator.provideGoogleMapsDarkStyleJsonReference()
                } else {
                    MessagingUI.objectLocator.provideGoogleMapsLightStyleJsonReference()
                }
            )
        )
        // Every camera move, whether a gesture or an animation, lifts the marker and bubble; the
        // idle listener below brings them back down.
        map.setOnCameraMoveStartedListener {
            markerAndBubbleAnimationUp()
        }

        map.setOnCameraIdleListener { onCameraIdle(map) }
        // endregion

        // region SendLocation button
        findViewById<Button>(MessagingResources.id.mc_send_location_button)?.setOnClickListener {
            // Sending goes through the view model, and the result is delivered by the SendLocation
            // event handled in collectViewModel.
            onSendLocationClick(map, it)
        }
        // endregion

        // region UseLocation layout
        findViewById<LinearLayout>(MessagingResources.id.mc_use_my_current_location)?.setOnClickListener {
            onUseCurrentLocationClick(map, it)
        }
        // endregion

        updateLocationUI(map)
        // Without permission this call does nothing, and the map keeps its default camera until
        // the user taps "use my current location".
        getDeviceLocation(map)
    }

    // region Listeners
    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onDeviceLocationResult(map: GoogleMap, task: Task<*>) {
        // A successful task can still have a null result, so both conditions are checked before
        // the cast to Location.
        if (task.isSuccessful && task.result.isNotNull()) {
            // Set the map's camera position to the current location of the device.
            lastKnownLocation = task.result as Location
            // The top padding is converted from 100 dp to pixels for the current density, which
            // shifts the map's visual centre and controls downward.
            map.setPadding(0, this@LocationActivity.convertDpToPixels(CURRENT_LOCATION_TOP_MARGIN_IN_DP.toFloat()), 0, 0)
            if (lastKnownLocation != null) {
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude),
                        CAMERA_ZOOM_LEVEL.toFloat()
                    )
                )
            }
        } else {
            // On failure, the location layer is turned off and the stored location is cleared, so
            // "use my current location" does nothing until a later lookup succeeds.
            map.isMyLocationEnabled = false
            lastKnownLocation = null
        }
    }

    private fun onAutocompleteTouch(view: View, motionEvent: MotionEvent): Boolean {
        val DRAWABLE_RIGHT = 2

        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the end (right) drawable. The touch counts as a tap
            // on the clear icon only when that drawable exists and the local X falls within its
            // width from the field's right edge. Returning true consumes the event so the field
            // does not also handle it.
            if (autocompleteEditText.compoundDrawables[DRAWABLE_RIGHT].isNotNull() &&
                motionEvent.x >= (
                    autocompleteEditText.width - autocompleteEditText.compoundDrawables[DRAWABLE_RIGHT]
                        .bounds.width()
                    )
            ) {
                // Clearing the text while the field is focused makes the icon watcher remove the
                // clear icon, because the text is now empty.
                autocompleteEditText.setText("")
                // In touch mode a view can take focus only when it is focusable in touch mode, so
                // this is set before requestFocus.
                autocompleteEditText.isFocusableInTouchMode = true
                autocompleteEditText.requestFocus()
                this@LocationActivity.showKeyboard(autocompleteRecyclerView)
                return true
            }
        }
        return false
    }

    private fun onSendLocationClick(map: GoogleMap, view: View) {
        onMapReadyMarkerSend(map)
    }

    /**
     * Each time the camera stops, the marker drops back into place and the address of the new
     * centre is requested.
     */
    private fun onCameraIdle(map: GoogleMap) {
        markerAndBubbleAnimationDown()
        showLocationInfoInBubble(map)
    }

    private fun onUseCurrentLocationClick(map: GoogleMap, view: View) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PERMISSION_GRANTED
        ) {
            // The permission result arrives later in onRequestPermissionsResult, which repeats the
            // two calls below on a freshly obtained map.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_REQUEST_CODE
            )
            updateLocationUI(map)
            getDeviceLocation(map)
        }

        // The camera moves only when a previous lookup has already stored a location. The sheet is
        // collapsed as well, so the map is visible.
        if (lastKnownLocation != null) {
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude),
                    CAMERA_ZOOM_LEVEL.toFloat()
                )
            )
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
    // endregion
}

/*
 * Top-level constants for the location UI: a request code, margins in dp, a camera zoom level,
 * animation timings and offsets, and a radius in degrees.
 */
const val LOCATION_REQUEST_CODE = 303
/**
 * Top padding applied to the map once the device location is known; it is given in dp and
 * converted to pixels before use.
 */
const val CURRENT_LOCATION_TOP_MARGIN_IN_DP = 100
/**
 * Passed directly to setMargins, so it is measured in pixels, not dp.
 */
const val CURRENT_LOCATION_BUTTON_MARGIN = 30
/**
 * The same zoom is used for the device location, "use my current location" and places chosen from
 * search.
 */
const val CAMERA_ZOOM_LEVEL = 15
/**
 * onAutocompleteTouch declares a local value with the same name and value, and that local is the
 * one it uses.
 */
const val DRAWABLE_RIGHT = 2
/**
 * Shared by the lift and drop animations of both the marker and the bubble.
 */
const val ANIMATION_DURATION_IN_MILLISECONDS = 200
/**
 * Negative values move the views up, so the lift raises both the marker and the bubble by 100 px.
 */
const val ANIMATION_Y_TRANSLATION = -100
/**
 * Delays only the bubble's return, so it reappears after the marker has landed.
 */
const val BUBBLE_ANIMATION_DOWN_DELAY = 200
const val LOCATION_RADIUS_DEGREES = 1.0
