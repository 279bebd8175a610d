/*
 * Deletes a leftover database file as a startup task and does nothing when the file is absent.
 */
package com.alberio.application

import android.content.Context
import com.alberio.worker.task.OnCreateTask
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class RemoveLegacyDatabaseTask(private val context: Context): OnCreateTask {

    /**
     * fromAction waits to delete until the Completable is subscribed, and an exception thrown
     * inside reaches the subscriber as an error.
     */
    override fun run(): Completable =
        Completable.fromAction {
            deleteLegacyDatabase()
        }

    private fun deleteLegacyDatabase() {
        val databaseFile = context.getDatabasePath(LEGACY_DATABASE_NAME)
        if (databaseFile.exists()) {
            // delete returns false instead of throwing when it fails, so the outcome is only
            // logged.
            val deletedSuccessfully = databaseFile.delete()
            Timber.i("RemoveLegacyDatabaseTask deletedSuccessfully $deletedSuccessfully")
        }
    }

    private companion object {

        const val LEGACY_DATABASE_NAME = "classifieds_v2.db"
    }
}
