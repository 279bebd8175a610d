/*
 * Vendor id used to look up the Google ad-related consent status.
 */
package com.fenlelia.android.analytics

internal const val GOOGLE_VENDOR_ID = "google"
