/*
 * Fetches predefined phrases from the network unless a stored boolean flag already marks them
 * updated, then writes that flag. The fetch is subscribed on the IO scheduler, and the flag is
 * written only after the fetch emits, so a failed fetch fails the Completable and leaves no flag.
 */
package com.alberio.domain.contact.task

import com.alberio.core.rx.flatMapCompletableIfFalse
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.domain.contact.repository.PredefinedPhrasesRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class UpdatePredefinedPhrasesUseCase(
    private val storage: ReactiveStorageComponent,
    private val predefinedPhrasesRepository: PredefinedPhrasesRepository
) {

    operator fun invoke(): Completable {
        // The stored flag decides, through flatMapCompletableIfFalse, whether the fetch runs.
        return storage.getBoolean(PREDEFINED_PHRASES_UPDATED_KEY)
            .flatMapCompletableIfFalse { updatePredefinedPhrases() }
    }

    private fun updatePredefinedPhrases(): Completable {
        return predefinedPhrasesRepository
            .fetchPredefinedPhrasesFromNetwork()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { storage.put(PREDEFINED_PHRASES_UPDATED_KEY, DAY_IN_MILLIS, true) }
    }

    private companion object {
        const val PREDEFINED_PHRASES_UPDATED_KEY = "PREDEFINED_PHRASES_UPDATED_KEY"
        /**
         * 86,400,000 is 24 × 60 × 60 × 1000, one day in milliseconds, passed to storage.put with
         * the flag.
         */
        const val DAY_IN_MILLIS = 86400000L
    }

}
