/*
 * Batches events for sending. Each throttle call queues one request on an IO thread, while a
 * periodic timer pops the whole queue at every interval and saves it through the repository. The
 * timer starts on the first throttle call and stops itself when a tick finds the queue empty; the
 * next push starts it again. A failed save pushes the popped events back into the queue for a
 * later tick.
 */
package com.fenlelia.android.mushroom.domain.service

import android.util.Log
import com.fenlelia.android.mushroom.domain.event.EventRepository
import com.fenlelia.android.mushroom.domain.queue.EventQueue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class ThrottlerService(
    private val eventQueue: EventQueue,
    private val interval: Long,
    private val unit: TimeUnit,
    private val eventRepository: EventRepository
) {
    /**
     * Null means no timer is running; only start and shutdown assign it.
     */
    private var throttlerScheduler: Disposable? = null

    @Synchronized
    fun throttle(eventRequest: EventRequest) {
        // The timer is checked before the push is queued and again after it completes, which
        // covers a tick that found the queue empty and shut the timer down in between.
        if (throttlerScheduler == null) {
            start()
        }
        Completable.fromCallable {
            eventQueue.push(eventRequest)
        }
            .subscribeOn(Schedulers.io())
            .doOnComplete { startIfStopped() }
            .doOnError { Log.e(TAG, "Error queuing Events ${it.stackTraceToString()}") }
            .onErrorComplete()
            .subscribe()
    }

    @Synchronized
    private fun startIfStopped() {
        if (throttlerScheduler == null) {
            start()
        }
    }

    @Synchronized
    private fun sendEvents() {
        val events = eventQueue.popAll()
        if (events.isNotEmpty()) {
            // The events are already popped, so a failed save logs the error and pushes them back
            // to the queue for a later send.
            Completable.fromCallable {
                eventRepository.save(events)
            }
                .subscribeOn(Schedulers.io())
                .doOnError {
                    Log.e(TAG, "Error Sending Events ${it.stackTraceToString()}")
                    events.forEach { event -> eventQueue.push(event) }
                }
                .onErrorComplete()
                .subscribe()
        } else {
            shutdown()
        }
    }

    @Synchronized
    fun shutdown() {
        Log.i(TAG, "shutdown")
        throttlerScheduler?.dispose()
        throttlerScheduler = null
    }


    @Synchronized
    fun start() {
        Log.i(TAG, "start")
        // retry resubscribes after an error, so one failed tick does not end the timer.
        throttlerScheduler = Observable.interval(interval, unit)
            .map { sendEvents() }
            .doOnError { Log.e(TAG, "Error sending Events ${it.stackTraceToString()}") }
            .retry()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    companion object {
        private const val TAG = "mushroom"
    }
}
