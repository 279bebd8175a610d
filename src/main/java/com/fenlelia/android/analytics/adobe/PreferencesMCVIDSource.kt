/*
 * Reads the MCVID string from a private preferences file that is opened lazily on first read,
 * returning null when the key is absent.
 */
package com.fenlelia.android.analytics.adobe

import android.content.Context

internal class PreferencesMCVIDSource(private val context: Context) : MVCIDSource {

    private val preferences by lazy {
        context.getSharedPreferences(PREF_MCVID, Context.MODE_PRIVATE)
    }

    override fun getMCVID(): String? = preferences.getString(PREF_MCVID_KEY, null)
}
