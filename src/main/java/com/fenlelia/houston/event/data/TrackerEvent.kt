/*
 * Holds one tracker event as a Gson-serialisable record, with "@type", "object" and "@id" as JSON
 * keys, optional device and actor, and a default schema URL. The companion returns a UTC timestamp
 * string and a random UUID string for the String date and id fields.
 */
package com.fenlelia.houston.event.data

import com.fenlelia.houston.event.data.shared.Actor
import com.fenlelia.houston.event.data.shared.Device
import com.fenlelia.houston.event.data.shared.EventObject
import com.fenlelia.houston.event.data.shared.Provider
import com.fenlelia.houston.event.data.shared.Tracker
import com.google.gson.annotations.SerializedName
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.UUID

data class TrackerEvent(
    @SerializedName("@type") val type: String,
    @SerializedName("object") val eventObject: EventObject,
    val deployStage: String,
    val provider: Provider,
    val tracker: Tracker,
    val sentDate: String,
    val creationDate: String,
    @SerializedName("@id") val id: String,
    val device: Device? = null,
    val actor: Actor? = null,
    val schema: String = "https://schema.fenlelia.com/events/tracker-event.json/357.json"
) {
    companion object {
        fun formatDateFrom(timestamp: TemporalAccessor): String {
            // Converts the accessor to UTC and prints milliseconds plus the zone text. The
            // accessor needs time-of-day fields, so a date-only value makes format throw.
            return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                .withZone(ZoneOffset.UTC)
                .format(timestamp)
        }

        /**
         * Each call returns a fresh random UUID in its string form.
         */
        fun generateUUID(): String = UUID.randomUUID().toString()
    }
}
