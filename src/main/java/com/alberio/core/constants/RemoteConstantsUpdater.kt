/*
 * Both entry points fetch and activate the shared remote config instance and neither waits for nor
 * inspects the returned task.
 */
package com.alberio.core.constants

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConstantsUpdater {
    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    fun onHomeResumed() {
        remoteConfig.fetchAndActivate()
    }

    fun onListingResumed() {
        remoteConfig.fetchAndActivate()
    }
}
