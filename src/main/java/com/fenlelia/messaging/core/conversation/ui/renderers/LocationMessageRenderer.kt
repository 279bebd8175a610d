/*
 * Shows a location message as a chat bubble that holds a Google map with a marker, a place title
 * and a direction text. Two presenters share the work. The first is the message presenter built by
 * the factory from MESSAGE_WITH_LOCATION_PRESENTER_CREATOR, whose content clicks go to a
 * LocationMessageClickListener that opens intents through this renderer. The second is a
 * LocationMessagePresenter that reports back through the Ui callbacks implemented here. The map
 * arrives asynchronously, so googleMap stays null until onMapReady, and the last rendered message
 * is stored so it can be passed on once the map exists. The MapView does not follow its owner's
 * lifecycle by itself, so the host has to call the forwarding methods onResume, onPause, onStop,
 * onSaveInstanceState, onLowMemory and onDestroy.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.messaging.core.R as MessagingResources
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.common.ui.utils.BitmapExtractor
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.common.ui.utils.isNightMode
import com.fenlelia.messaging.core.common.ui.utils.views.RoundedMapView
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.LocationMessagePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.location.ui.LocationMessageClickListener
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import timber.log.Timber
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessageStatusPrinter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageWithTextPresenter

/**
 * The with-image incoming bubble drawable fills both incoming slots of the base renderer, and the
 * with-image outgoing drawable fills both outgoing slots.
 */
class LocationMessageRenderer(
    rootView: View,
    mapViewBundle: Bundle?,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    bitmapExtractor: BitmapExtractor,
    messagePresenterFactory: MessagePresenterFactory,
    rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
    previousMessages: GetPreviousMessages,
    objectLocator: MessagingUIObjectLocator = MessagingUI.objectLocator
) : AbstractMessageRenderer<Message>(
    rootView,
    MessagingResources.drawable.mc_conversation_message_bubble_in_with_image,
    MessagingResources.drawable.mc_conversation_message_bubble_in_with_image,
    MessagingResources.drawable.mc_conversation_message_bubble_out_with_image,
    MessagingResources.drawable.mc_conversation_message_bubble_out_with_image,
    glideRequestManager,
    messagingImageResourceProvider
),
        OnMapReadyCallback,
        LocationMessagePresenter.Ui,
        LocationMessageClickListener.IntentOpener {
    private val bitmapExtractor: BitmapExtractor

    private val mapView: RoundedMapView
    private val titleTextView: TextView
    private val messageContainer: LinearLayout

    /**
     * Null until onMapReady runs, and it stays null if map setup in init failed;
     * moveCameraToPosition does nothing while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Marker for the current place, replaced on each camera move.
     */
    private var placeMarker: Marker? = null
    /**
     * Last message passed to render; onMapReady and showMessage reuse it, and both do nothing
     * while it is null.
     */
    private var message: Message? = null

    private val locationMessagePresenter: LocationMessagePresenter

    init {
        this.bitmapExtractor = bitmapExtractor

        mapView = rootView.findViewById(MessagingResources.id.mc_message_map_view)
        titleTextView = rootView.findViewById(MessagingResources.id.mc_location_message_title)
        messageContainer = rootView.findViewById(MessagingResources.id.mc_location_message_container)

        try {
            // The MapView must get onCreate before getMapAsync. If onCreate throws, getMapAsync is
            // skipped and the error is only logged, which leaves googleMap null.
            mapView.onCreate(mapViewBundle)
            mapView.getMapAsync(this)
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e)
        }

        rendererLifeCycleBinder.bindToLifeCycle(this)
        // The location click listener gets this renderer as its IntentOpener, so any intent it
        // builds is started from this view's context through openIntent.
        messagePresenter =
            messagePresenterFactory.provideMessagePresenter(
                this,
                MESSAGE_WITH_LOCATION_PRESENTER_CREATOR(
                    LocationMessageClickListener(
                        objectLocator.provideLocationMessageValidator(),
                        objectLocator.provideLatLngUtil(),
                        this
                    )
                ),
                previousMessages
            )
        // A separate presenter for the map part of the bubble, built with this renderer as its Ui.
        locationMessagePresenter = LocationMessagePresenter(
            objectLocator.provideLatLngUtil(),
            this
        )
    }

    private fun bindViewListeners() {
        // setOnClickListener replaces any earlier listener, so calling this on every render does
        // not stack handlers.
        messageContent.setOnClickListener {
            messagePresenter.onContentClick()
        }
    }

    /**
     * Hands the location container to the base renderer as the bubble content view.
     */
    override fun decorateViewContent(): LinearLayout {
        return messageContainer
    }

    override fun hideErrorView() {}

    override fun moveCameraToPosition(title: String?, latLng: LatLng) {
        // Without a ready map this does nothing, and the stored message lets onMapReady hand the
        // location to the presenter later.
        googleMap?.let { map ->
            map.clear()
            placeMarker?.remove()
            val markerOptions: MarkerOptions = MarkerOptions()
                .position(latLng)
                .title(title)

            // If we are able to create the custom icon, we replace the default one
            bitmapExtractor.getBitmapFromVectorDrawable(
                context(),
                MessagingResources.drawable.ic_location_marker
            )?.let { bitmap ->
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            }

            // Zoom 16 centres the camera on the new marker at close range, and the map view is
            // made visible only here, once a marker exists.
            placeMarker = map.addMarker(markerOptions)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            mapView.visibility = View.VISIBLE
        }
    }

    fun onDestroy() {
        // Each lifecycle forward is wrapped the same way: a RuntimeException from the MapView is
        // logged with the method name and swallowed.
        try {
            mapView.onDestroy()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onDestroy()")
        }
    }

    fun onLowMemory() {
        try {
            mapView.onLowMemory()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onLowMemory()")
        }
    }

    override fun onMapReady(googleMapProvided: GoogleMap) {
        // The style JSON follows the night mode in effect when the map becomes ready; the style
        // resource references come from MessagingUI.objectLocator.
        this.googleMap = googleMapProvided.apply {
            // Styling the Google Maps object according to the night mode.
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(this@LocationMessageRenderer.context(),
                    if (this@LocationMessageRenderer.context().isNightMode())
                        MessagingUI.objectLocator.provideGoogleMapsDarkStyleJsonReference()
                    else
                        MessagingUI.objectLocator.provideGoogleMapsLightStyleJsonReference()
                )
            )
        }
        // Notify the presenter that the map is ready
        message?.let{
            // If render ran before the map existed, this is where the stored message reaches the
            // location presenter again.
            locationMessagePresenter.onMapReady(it)
        }
        googleMapProvided.apply {
            // Enabling zoom control
            uiSettings.isZoomControlsEnabled = true
        }
    }

    fun onPause() {
        try {
            mapView.onPause()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onPause()")
        }
    }

    fun onResume() {
        try {
            mapView.onResume()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onResume()")
        }
    }

    fun onSaveInstanceState(bundle: Bundle) {
        try {
            mapView.onSaveInstanceState(bundle)
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onSaveInstanceState(...)")
        }
    }

    fun onStop() {
        try {
            mapView.onStop()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onStop()")
        }
    }

    override fun openIntent(intent: Intent) {
        // Starts the activity from the renderer's context; the intent comes from the location
        // click listener.
        context().startActivity(
            intent
        )
    }

    override fun render(message: Message, adapterPosition: Int) {
        // Base rendering runs first, and the message is stored before the presenters run, so a map
        // that becomes ready later still finds it.
        super.render(message, adapterPosition)
        this.message = message
        bindViewListeners()
        this.message?.let { locationMessage ->
            messagePresenter.render(locationMessage)
            locationMessagePresenter.render(locationMessage)
        }
    }

    /**
     * Does nothing, like hideErrorView, so this bubble never shows an error state.
     */
    override fun showErrorView() {}

    override fun showLocationDirection(direction: String?) {
        // The direction text goes into the inherited content view, the same view whose taps go to
        // the message presenter.
        messageContent.text = direction
    }
    override fun showLocationName(name: String?) {
        titleTextView.text = name
    }

    override fun showMessage(text: String) {
        // The given text is not used; instead the location presenter runs again on the stored
        // message.
        message?.let {
            locationMessagePresenter.render(it)
        }
    }
}

private const val ZOOM_LEVEL = 16f


/**
 * Builds the same presenter as the TextInMessageRenderer, but clicks on the
 * bubble content go to the given location click listener instead of the
 * message click listener.
 */
val MESSAGE_WITH_LOCATION_PRESENTER_CREATOR: (LocationMessageClickListener) -> (
    messagePresenterUi: MessagePresenter.Ui,
    messageListener: MessageClickListener,
    messageStatusFormatter: MessageStatusPrinter,
    messagePresenterBinder: MessagePresenterBinder,
    seenMessagePresenterBinder: MessageSeenPresenterBinder,
    getPreviousMessages: GetPreviousMessages,
    objectLocator: MessagingUIObjectLocator
    ) -> MessagePresenter<Message, MessagePresenter.Ui>
 = { locationClickListener ->
     { ui,
         _,
         printer,
         binder,
         seenBinder,
         previousMessages,
         objectLocator ->
         MessageWithTextPresenter(
             objectLocator.provideMainContext(),
             printer,
             binder,
             seenBinder,
             locationClickListener,
             objectLocator.provideDeleteMessage(),
             objectLocator.provideIsActiveDisplayMessageStatus(),
             objectLocator.provideMessageClickHandler(),
             objectLocator.provideGetPartnerFromConversationId(),
             ui,
             objectLocator.provideConversationRequestPublisher(),
             previousMessages
         )
     }
 }
