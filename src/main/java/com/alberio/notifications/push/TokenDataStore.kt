package com.alberio.notifications.push

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The preferences file that TokenRepository keeps the push token in. */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "notifications_token")

internal val TOKEN = stringPreferencesKey("token")
