/*
 * Defines the preference key and the source interface used to read the IAB TCF consent string.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

internal const val PREF_TCSTRING = "IABTCF_TCString"

internal interface TCStringSource {
    fun getTCString(): String?
}
