/*
 * Name of the preferences file and of the key within it that hold the MCVID.
 */
package com.fenlelia.android.analytics.adobe

internal const val PREF_MCVID = "mcvid"

internal const val PREF_MCVID_KEY = "mcvid"
