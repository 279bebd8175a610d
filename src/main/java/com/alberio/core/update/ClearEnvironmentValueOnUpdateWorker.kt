/*
 * On an app version update, deletes stored preferences through Prefser: two fixed URL keys, then
 * the storage key derived from each Backend value.
 */
package com.alberio.core.update

import android.content.Context
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.alberio.environment.Backend
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.versionMigration.NewVersionWorker

class ClearEnvironmentValueOnUpdateWorker(private val context: Context) :
    NewVersionWorker {
    override fun doWorkOnUpdate(oldVersion: Int, newVersion: Int) {
        val prefs = Prefser(context)
        prefs.remove("BACKEND_URL")
        prefs.remove("PTA_URL")
        // Looping over every Backend value means a newly added Backend is cleared without editing
        // this worker.
        Backend.values().forEach { prefs.remove(getEnvironmentStorageKey(it)) }
    }
}
