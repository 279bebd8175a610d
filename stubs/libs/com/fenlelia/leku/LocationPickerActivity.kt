// A stand-in for the leku location picker library (a map screen, not served by any registry): the called members only.
// It shows no map: it answers at once with the location it was opened at, or cancels when it was given none.
package com.fenlelia.leku

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenlelia.leku.geocoder.GeocoderDataSourceInterface
import com.fenlelia.leku.geocoder.adapters.type.SuggestSearchAdapter

class LocationPickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(LATITUDE) && intent.hasExtra(LONGITUDE)) {
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra(LATITUDE, intent.getDoubleExtra(LATITUDE, 0.0))
                    .putExtra(LONGITUDE, intent.getDoubleExtra(LONGITUDE, 0.0))
            )
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    class Builder(private val context: Context) {
        private var searchZone: String? = null
        private var location: Pair<Double, Double>? = null

        fun withSearchZone(zone: String): Builder = apply { searchZone = zone }

        fun withLocation(latitude: Double, longitude: Double): Builder = apply { location = latitude to longitude }

        // The picker's search and map options: this stand-in shows no map and searches nothing.
        fun withDefaultLocaleSearchZone(): Builder = this

        fun withGoogleTimeZoneEnabled(): Builder = this

        fun withUnnamedRoadHidden(): Builder = this

        fun withDataSource(dataSource: GeocoderDataSourceInterface): Builder = this

        fun withGooglePlacesEnabled(): Builder = this

        fun withSatelliteViewHidden(): Builder = this

        fun withAdapter(adapter: SuggestSearchAdapter<*>): Builder = this

        fun build(): Intent = Intent(context, LocationPickerActivity::class.java).apply {
            searchZone?.let { putExtra(SEARCH_ZONE, it) }
            location?.let { (latitude, longitude) ->
                putExtra(LATITUDE, latitude)
                putExtra(LONGITUDE, longitude)
            }
        }
    }

    companion object {
        // The adapter of the picker's search suggestions; this stand-in shows none.
        @JvmStatic
        fun setCustomAdapter(adapter: SuggestSearchAdapter<*>?) = Unit

        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val SEARCH_ZONE = "search_zone"
    }
}
