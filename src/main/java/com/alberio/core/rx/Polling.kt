package com.alberio.core.rx

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Subscribes to this Single at once and then again every period, emitting each result; a poll
 * still running when the next tick comes makes that tick wait.
 */
fun <T : Any> Single<T>.polling(period: Long, unit: TimeUnit): Flowable<T> =
    Flowable.interval(0, period, unit)
        .onBackpressureDrop()
        .concatMapSingle { this }
