/*
 * Opens a tapped location message in the maps app. It first checks the message with the validator.
 * It then builds a geo URI from the extracted coordinates and title and hands a view intent to the
 * injected opener. It returns whether the click was handled.
 */
package com.fenlelia.messaging.core.location.ui

import android.content.Intent
import android.net.Uri
import java.util.Locale
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.location.data.usecase.LatLngUtil

/**
 * For example, latitude 41.5, longitude 2.1 and title Home format to
 * geo:0,0?q=41.500000,2.100000(Home), which puts a labelled pin at that point.
 */
const val GEO_URI = "geo:0,0?q=%f,%f(%s)"
const val MAP_PACKAGE = "com.google.android.apps.maps"

open class LocationMessageClickListener(
    private val locationMessageValidator: LocationMessageValidator,
    private val latLngUtil: LatLngUtil,
    private val intentOpener: IntentOpener
) : MessageClickListener {
    /**
     * A click with no message is never consumed.
     */
    override fun onMessageClicked() = false
    override fun <T : Message> onMessageClicked(message: T): Boolean {

        // Returning false leaves the click for other listeners to handle.
        if (message == null || !locationMessageValidator.isValid(message)) {
            return false
        }

        val latLng = latLngUtil.extractGoogleMapsLatLng(message) ?: return false
        val title = latLngUtil.extractTitleFromMessage(message)

        val url = String.format(Locale.US, GEO_URI, latLng.latitude, latLng.longitude, title)
        Uri.parse(url).let {
            val mapIntent = Intent(android.content.Intent.ACTION_VIEW, it)
            // Limits the intent to that package, so no other map app is offered.
            mapIntent.setPackage(MAP_PACKAGE)
            intentOpener.openIntent(mapIntent)
        }

        return true
    }

    fun interface IntentOpener {
        fun openIntent(intent: Intent)
    }
}
