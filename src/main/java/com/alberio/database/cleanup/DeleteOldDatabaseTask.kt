/*
 * Deletes a fixed-name database file as an OnCreateTask; the deletion waits until the returned
 * Completable is subscribed, and the outcome is only logged.
 */
package com.alberio.database.cleanup

import android.content.Context
import com.alberio.worker.task.OnCreateTask
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class DeleteOldDatabaseTask(private val context: Context) : OnCreateTask {

    override fun run(): Completable =
        Completable.fromAction(::deleteOldDatabase)

    private fun deleteOldDatabase() {
        // deleteDatabase returns false when nothing was removed; that case is logged and the
        // Completable still completes normally.
        if (context.deleteDatabase("alberio.db")) {
            Timber.d("DeleteOldDatabaseTask ran deleting the database")
        } else {
            Timber.d("DeleteOldDatabaseTask ran without deleting anything")
        }
    }
}
