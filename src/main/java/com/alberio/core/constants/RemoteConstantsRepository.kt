/*
 * Exposes Firebase Remote Config values as typed properties and reports real-time changes to the
 * forced update key. Construction sets a zero minimum fetch interval and loads XML defaults, and
 * every read goes to the shared singleton. A subscribed listener activates fetched values before
 * invoking the callback.
 */
package com.alberio.core.constants

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.alberio.core.R

class RemoteConstantsRepository {
    /**
     * The init block can use remoteConfig even though it is declared later, because it is a getter
     * with no backing field.
     */
    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    val blacklistedWords: List<String>
        get() = remoteConfig.getCommaDelimitedVariable(RemoteConfigConstantId.BlackListedWords)

    val categoriesWithoutPhotos: List<String>
        get() = remoteConfig.getCommaDelimitedVariable(RemoteConfigConstantId.BannedCategories1) + remoteConfig.getCommaDelimitedVariable(
            RemoteConfigConstantId.BannedCategories2
        )

    val forcedUpdate: String
        get() = remoteConfig.getString(
            RemoteConfigConstantId.ForcedUpdate.id
        )

    fun subscribeToForcedUpdates(callback: () -> Unit) {
        remoteConfig.addOnConfigUpdateListener(
            ForcedUpdateListener(this, callback)
        )
    }

    private class ForcedUpdateListener(
        private val repository: RemoteConstantsRepository,
        private val callback: () -> Unit
    ) : ConfigUpdateListener {
        override fun onError(error: FirebaseRemoteConfigException) {
            error.printStackTrace()
        }

        override fun onUpdate(configUpdate: ConfigUpdate) {
            // Changes to other keys are ignored by this listener.
            if (configUpdate.updatedKeys.contains(FORCED_UPDATE_KEY)) {
                val task = repository.remoteConfig.activate()
                // Runs the callback when activation completes, whether it succeeded or not.
                task.addOnCompleteListener { callback() }
            }
        }
    }
}
