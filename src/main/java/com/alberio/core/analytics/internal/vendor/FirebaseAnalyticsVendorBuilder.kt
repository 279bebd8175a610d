package com.alberio.core.analytics.internal.vendor

import android.content.Context
import com.fenlelia.android.analytics.firebase.FirebaseAnalyticsVendor
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

/**
 * Builds the Firebase vendor, which follows the user's consent for Firebase and for advertising.
 */
class FirebaseAnalyticsVendorBuilder(
    private val context: Context,
    private val consentsManager: ConsentsManager
) {
    fun build(): FirebaseAnalyticsVendor = FirebaseAnalyticsVendor(context, consentsManager)
}
