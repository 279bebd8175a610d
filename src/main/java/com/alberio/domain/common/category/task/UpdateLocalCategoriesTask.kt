/*
 * Runs as an OnCreateTask that triggers the category repository's update and logs a debug message
 * under the CategoryDebug tag once it completes.
 */
package com.alberio.domain.common.category.task

import com.alberio.core.rx.logErrorsInTimber
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.worker.task.OnCreateTask
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class UpdateLocalCategoriesTask(
    private val localCategoryRepository: LocalCategoryRepository
) : OnCreateTask {

    /**
     * The success log fires only when updateCategories completes; errors skip it and go to
     * logErrorsInTimber.
     */
    override fun run(): Completable = localCategoryRepository
        .updateCategories()
        .doOnComplete { logUpdateSuccess() }
        .logErrorsInTimber()

    private companion object {
        fun logUpdateSuccess() =
            Timber.tag("CategoryDebug").d("Successfully updated local categories")
    }
}
