/*
 * Runs registered migration workers when the app version differs, up or down, from the version
 * last saved in default shared preferences. The saved version is read once at construction.
 * Workers must be added before checkForVersionUpdate, which gives each worker the old and new
 * versions in the order they were added.
 */
package com.alberio.versionMigration

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class NewVersionManager(context: Context) {

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Defaults to 0 when nothing is saved, so a first run with a nonzero version counts as an
     * update.
     */
    private val storedVersion = sharedPreferences.getInt("NEW_VERSION_MIGRATION_LAST_VERSION_KEY", 0)

    private val workers = mutableListOf<NewVersionWorker>()

    fun addWorker(newVersionWorker: NewVersionWorker) = workers.add(newVersionWorker)

    fun checkForVersionUpdate(currentVersion: Int) {
        if (currentVersion != storedVersion) {
            log("Update found, sending update work to ${workers.size} workers")
            workers.forEach {
                it.doWorkOnUpdate(storedVersion, currentVersion)
            }
            // Saved only after every worker returns; a throwing worker leaves the old version
            // stored.
            updateStoredVersion(currentVersion)
        } else {
            log("No update found")
        }
    }

    private fun updateStoredVersion(currentVersion: Int) {
        sharedPreferences.edit().putInt("NEW_VERSION_MIGRATION_LAST_VERSION_KEY", currentVersion).apply()
    }
}
