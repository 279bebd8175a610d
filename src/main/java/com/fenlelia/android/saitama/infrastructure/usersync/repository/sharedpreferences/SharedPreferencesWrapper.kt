/*
 * Gives thin access to the app's default SharedPreferences, looked up on each call. Writes and
 * removals use apply(), so they are visible in memory at once and reach disk later.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences

import android.content.Context
import androidx.preference.PreferenceManager

class SharedPreferencesWrapper(
    private val context: Context
) {

    /**
     * Absent keys give "", so a stored empty string looks like a missing one.
     */
    fun getString(key: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, "")
            ?: ""

    fun remove(key: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply()
    }

    fun writeString(key: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
    }
}
