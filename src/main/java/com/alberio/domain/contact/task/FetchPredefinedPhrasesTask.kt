/*
 * Runs the predefined-phrases update use case as a task started when the home screen is created.
 */
package com.alberio.domain.contact.task

import com.alberio.worker.task.OnHomeCreateTask

import io.reactivex.rxjava3.core.Completable

internal class FetchPredefinedPhrasesTask(
    private val updatePredefinedPhrasesUseCase: UpdatePredefinedPhrasesUseCase
) : OnHomeCreateTask {

    override fun run(): Completable = updatePredefinedPhrasesUseCase.invoke()

}
