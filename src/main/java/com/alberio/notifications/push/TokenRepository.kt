/*
 * Keeps the Firebase messaging token in DataStore preferences and exposes it as a flow.
 * `currentToken` reads the stored value, fetches one from Firebase when it is missing or blank,
 * drops repeats, and writes each emitted token back. `getFreshToken` always asks Firebase and then
 * stores the result.
 */
package com.alberio.notifications.push

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.messaging
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class TokenRepository(private val context: Context) {

    val currentToken: Flow<String> = context.dataStore.data.catch { exception ->
        if (exception is IOException) {
            // An IOException on read is treated as empty preferences, so the Firebase fetch runs
            // instead of failing the flow.
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }.map { preferences ->
        preferences[TOKEN]
    }.transformLatest { token ->
        // No stored token yet: ask Firebase for one
        if (token.isNullOrBlank()) {
            // transformLatest cancels this await if DataStore emits again before Firebase answers.
            emit(FirebaseMessaging.getInstance().token.await())
        } else {
            emit(token)
        }
    }.distinctUntilChanged().onEach { token ->
        Timber.tag("MANotifications").d("Current token: $token")
        // This write makes DataStore re-emit the same token, and distinctUntilChanged drops it, so
        // no loop forms.
        updateToken(token)
    }

    suspend fun getFreshToken(): String {
        // The stored value is ignored here.
        val token = Firebase.messaging.token.await()
        Timber.tag("MANotifications").d("Fresh token: $token")
        updateToken(token)
        return token
    }

    suspend fun updateToken(token: String) {
        context.dataStore.edit { preferences ->
            Timber.tag("MANotifications").d("Update token: $token")
            preferences[TOKEN] = token
        }
    }
}
