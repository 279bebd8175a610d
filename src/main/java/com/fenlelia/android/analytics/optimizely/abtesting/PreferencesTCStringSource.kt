/*
 * Reads the stored TC string from the app's default-named shared preferences file, which is opened
 * lazily on first read. Returns null when nothing is stored under PREF_TCSTRING.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import android.content.SharedPreferences

internal class PreferencesTCStringSource(private val context: Context) : TCStringSource {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    }

    override fun getTCString(): String? {
        return preferences.getString(PREF_TCSTRING, null)
    }
}
