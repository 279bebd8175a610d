/*
 * Preferences file name and key under which the MCVID is read.
 */
package com.fenlelia.android.analytics.adobe

internal const val PREF_MCVID = "mcvid"

internal const val PREF_MCVID_KEY = "mcvid"
