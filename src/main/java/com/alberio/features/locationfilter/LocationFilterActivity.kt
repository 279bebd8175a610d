package com.alberio.features.locationfilter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.hideKeyboard
import com.alberio.core.android.extensions.stringExtra
import com.alberio.features.locationfilter.navigation.LocationPickerNavigationParams
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder

class LocationFilterActivity : AppCompatActivity() {

    private val fieldId: String by stringExtra(FIELD_ID_KEY)
    private val fieldValue: String by stringExtra(FIELD_VALUE_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                // Decoding runs inside the composition, so it repeats whenever this content
                // recomposes.
                val location = SearchLocationBuilder.decode(fieldValue)
                LocationFilterScreen(
                    searchLocation = location,
                    onLocationSelected = ::setActivityResult,
                    onBack = { finish() }
                )
            }
        }
    }

    private fun setActivityResult(location: SearchLocation) {
        // The keyboard is hidden before finish() so it does not linger over the screen that
        // receives the result.
        hideKeyboard()
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("location-result", location)
                // The field id passed in is echoed back, so the caller can tell which field the
                // location belongs to.
                putExtra(FIELD_ID_KEY, fieldId)
            }
        )
        finish()
    }

    companion object {
        const val FIELD_ID_KEY = "ID"
        const val FIELD_VALUE_KEY = "VALUE"

        /**
         * Builds the launch intent; fieldId and fieldValue are read back from these same ID and
         * VALUE keys.
         */
        fun newInstance(context: Context, params: LocationPickerNavigationParams) =
            Intent(context, LocationFilterActivity::class.java).apply {
                putExtra(FIELD_ID_KEY, params.id)
                putExtra(FIELD_VALUE_KEY, params.value)
            }
    }
}
