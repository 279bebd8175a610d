/*
 * Source of trust signals whose methods have default bodies: getTrustSignals completes without
 * emitting, and populateTrustSignals does nothing.
 */
package com.oblera.domain.messaging.repositories.source.trustsignals

import androidx.annotation.WorkerThread

import com.oblera.domain.messaging.model.TrustSignals

import io.reactivex.Observable

interface TrustSignalsDataSource {
    fun getTrustSignals(partnerId: String): Observable<TrustSignals> = Observable.empty()

    /**
     * Marked to be called off the main thread.
     */
    @WorkerThread
    fun populateTrustSignals(
        trustSignals: TrustSignals,
        itemId: String,
        itemType: String,
        partnerId: String
    ) {
    }

}
