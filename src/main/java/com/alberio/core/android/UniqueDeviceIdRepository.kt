package com.alberio.core.android

import android.content.Context
import java.util.UUID

/**
 * An id for this installation: made once at random and kept in the app's preferences.
 */
class UniqueDeviceIdRepository(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val id: String
        @Synchronized get() = preferences.getString(KEY_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ID, it).apply() }

    private companion object {
        const val PREFERENCES_NAME = "unique_device_id"
        const val KEY_ID = "id"
    }
}
