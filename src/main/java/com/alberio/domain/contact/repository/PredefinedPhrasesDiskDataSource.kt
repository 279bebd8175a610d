/*
 * Caches the predefined phrases response in reactive storage under one fixed key and reads it back
 * as a Single.
 */
package com.alberio.domain.contact.repository

import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.domain.contact.api.PredefinedPhrasesResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PredefinedPhrasesDiskDataSource(private val storage: ReactiveStorageComponent) {

    /**
     * Changing this key leaves entries saved under the old one unreachable.
     */
    private val key = "predefinedPhrasesKeyV2"

    /**
     * Callers treat any error from this Single as a cache miss and fall back to the network.
     */
    fun getAllPhrases(): Single<PredefinedPhrasesResponse> =
        storage.get(key, PredefinedPhrasesResponse::class.java)

    // Stored for one day (in milliseconds)
    fun updatePredefinedPhrases(predefinedPhrasesData: PredefinedPhrasesResponse): Completable =
        storage.put(key, 86400000L, predefinedPhrasesData)
}
