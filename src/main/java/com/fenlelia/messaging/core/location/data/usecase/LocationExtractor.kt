package com.fenlelia.messaging.core.location.data.usecase

import android.content.Intent
import com.fenlelia.messaging.core.common.ui.utils.LOCATION_DATA
import com.fenlelia.messaging.core.location.ui.model.Location

/**
 * Reads the location that the location screen returns in its result intent; null when there is none.
 */
class LocationExtractor {
    @Suppress("DEPRECATION")
    fun execute(intent: Intent?): Location? = intent?.getParcelableExtra(LOCATION_DATA)
}
