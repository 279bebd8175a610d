/*
 * Implements LatLngUtil for both plain text and Message objects. For text, hasGoogleMapLatLng
 * checks for a maps.google.com loc: link holding a coordinate pair, and
 * extractGoogleMapsLatLng(String) repeats that check before splitting the link apart. For Message
 * objects, the coordinates, address and name come from the type attributes written by
 * GenerateLocationMessage. Every extractor returns null when the data is absent or cannot be
 * parsed.
 */
package com.fenlelia.messaging.core.location.data.usecase

import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

internal class MessagingLatLngUtil : LatLngUtil {


    /**
     * Newlines are removed first because the pattern's dot wildcards do not cross line breaks. The
     * leading and trailing .* let the link sit anywhere in the text.
     */
    override fun hasGoogleMapLatLng(message: String): Boolean {
        return !message.isEmpty() && message.replace("\n".toRegex(), "")
            .matches(GOOGLE_MAPS_LINK_REGEX.toRegex())
    }

    override fun extractGoogleMapsLatLng(message: String): LatLng? {
        var latLongLatLng: LatLng? = null
        if (hasGoogleMapLatLng(message)) {
            val googleMapLink: String = message
            // Splitting on the link root leaves the text after the first link at index 1.
            val latLogArray: Array<String?> =
                googleMapLink.split(GOOGLE_MAP_ROOT_REGEX.toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (latLogArray.size > 1) {
                val latLogString: String? = latLogArray[1]
                val latLogSplit: Array<String?> =
                    latLogString?.split(COMA_LITERAL.toRegex())!!.dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (latLogSplit.size > 1) {
                    try {
                        val latitude: Double = latLogSplit[0]?.toDouble()!!
                        val longitude: Double = latLogSplit[1]?.let {
                            // Only the leading number of the longitude is kept. For example, a
                            // loc: part of 12.5,-3.25 see you splits into 12.5 and -3.25 see you,
                            // giving LatLng(12.5, -3.25).
                            Regex("^$ONE_NUMBER").find(it)?.value.orEmpty()
                        }?.toDouble()!!
                        latLongLatLng = LatLng(latitude, longitude)
                    } catch (e: NumberFormatException) {
                        Timber.tag("MESSAGING_TAG")
                            .e(e, "extractGoogleMapsLatLng(..) latLogString: %s", *latLogSplit)
                    }
                }
            }
        }
        return latLongLatLng
    }

    override fun extractGoogleMapsLatLng(message: Message): LatLng? {
        var latLongLatLng: LatLng? = null
        val messageTypeAttributes = message.typeAttributes
        // Both keys must be present. A value that is not a number is logged and yields null.
        if (messageTypeAttributes != null && messageTypeAttributes.containsKey(
                "latitude"
            ) && messageTypeAttributes.containsKey("longitude")
        ) {
            try {
                val latitude: Double =
                    messageTypeAttributes["latitude"]!!.toDouble()
                val longitude: Double =
                    messageTypeAttributes["longitude"]!!.toDouble()
                latLongLatLng = LatLng(latitude, longitude)
            } catch (e: NumberFormatException) {
                Timber.tag("MESSAGING_TAG")
                    .e(
                        e,
                        "extractGoogleMapsLatLng... messageTypeAttributes: %s",
                        message.typeAttributes
                    )
            }
        }
        return latLongLatLng
    }

    override fun extractAddressFromMessage(message: Message?): String? {
        val typeAttribute = message?.typeAttributes
        return if (typeAttribute != null) {
            typeAttribute["address"]
        } else {
            null
        }
    }

    override fun extractTitleFromMessage(message: Message?): String? {
        val typeAttribute = message?.typeAttributes
        return if (typeAttribute != null) {
            typeAttribute["name"]
        } else {
            null
        }
    }

    companion object {
        /**
         * A number here is an optional minus sign, then digits, then an optional decimal part.
         * Plus signs and exponents do not match.
         */
        private const val ONE_NUMBER = "(-)?\\d+(\\.\\d+)?"
        private const val LAT_LNG_LITERAL_REGEX = ONE_NUMBER + "," + ONE_NUMBER
        private const val GOOGLE_MAPS_LINK_REGEX =
            ".*(https?)://maps\\.google\\.com/maps\\?q=loc:$LAT_LNG_LITERAL_REGEX.*"
        private const val GOOGLE_MAP_ROOT_REGEX = "(https?)://maps\\.google\\.com/maps\\?q=loc:"
        private const val COMA_LITERAL = ","
    }
}
