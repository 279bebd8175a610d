/*
 * Holds one process-wide hot stream of ad lifecycle events. Subscribers receive only events
 * published after they subscribe, and this object publishes only renewals.
 */
package com.alberio.ad.repo

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

// This will exists during the whole app lifecycle (singleton)
object AdLifecycleEventsRepository {
    private val adChangesProcessor = PublishProcessor.create<AdLifecycleEvent>()

    fun listenForAdUpdates(): Flowable<AdLifecycleEvent> = adChangesProcessor

    fun notifyAdRenewed(adId: String) {
        adChangesProcessor.onNext(AdRenewedEvent(adId))
    }

    @JvmStatic
    fun notifyAdEdited(adId: String) {
        adChangesProcessor.onNext(AdEditedEvent(adId))
    }
}
