/*
 * Persists the traits JSON as one string under PREFS_KEY in a private SharedPreferences file; get
 * returns null when nothing is saved.
 */
package com.fenlelia.android.analytics.braze.traitcache

import android.content.Context
import android.content.SharedPreferences

class PreferencesCacheStore(context: Context) : CacheStore {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    override fun get(): String? {
        return preferences.getString(PREFS_KEY, null)
    }

    override fun save(json: String) {
        preferences.edit().putString(PREFS_KEY, json).apply()
    }

    override fun clear() {
        // Clears the whole preferences file, not just PREFS_KEY.
        preferences.edit().clear().apply()
    }
}
