/*
 * Buffers deferred deep links until one consumer subscribes.
 */
package com.alberio.deferredDeepLink

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.UnicastSubject

public class DeferredDeepLinkCache {

    private val subject: UnicastSubject<String> = UnicastSubject.create()

    /**
     * UnicastSubject accepts one subscriber and errors any later one, which becomes an empty
     * stream here; LATEST drops older values under backpressure.
     */
    public fun getPendingDeepLink(): Flowable<String> {
        return subject
            .toFlowable(BackpressureStrategy.LATEST)
            .onErrorResumeNext { Flowable.empty() }
    }

    public fun setDeepLink(deepLink: String) {
        subject.onNext(deepLink)
    }
}
