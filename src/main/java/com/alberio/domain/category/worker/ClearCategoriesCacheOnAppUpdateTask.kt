/*
 * Clears the cached ad categories after an app update by returning the category repository's
 * clearCaches Completable as the task's result.
 */
package com.alberio.domain.category.worker

import com.alberio.category.AdCategoryRepository
import com.alberio.worker.task.OnAppUpdateTask
import io.reactivex.rxjava3.core.Completable

class ClearCategoriesCacheOnAppUpdateTask(
    private val categoryRepository: AdCategoryRepository
) : OnAppUpdateTask {
    override fun run(): Completable = categoryRepository.clearCaches()
}
