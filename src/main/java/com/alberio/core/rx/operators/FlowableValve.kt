package com.alberio.core.rx.operators

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/**
 * Relays the items of [source] while the valve is open and keeps them, in order, while it is
 * closed; [other] opens (true) and closes (false) it, starting at [defaultOpen]. The kept items go
 * out when the valve opens again; the output completes once the source has completed and nothing
 * is kept. An error of either side ends the output. As a transformer, the upstream is the source.
 */
class FlowableValve<T>(
    private val source: Publisher<out T>? = null,
    private val other: Publisher<Boolean>,
    private val defaultOpen: Boolean = true,
    private val bufferSize: Int = Flowable.bufferSize()
) : Flowable<T>(), FlowableTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Publisher<T> = FlowableValve(upstream, other, defaultOpen, bufferSize)

    override fun subscribeActual(subscriber: Subscriber<in T>) {
        Flowable.defer<T> {
            val kept = ArrayDeque<Any>()
            var open = defaultOpen
            var done = false
            val items: Flowable<Any> = Flowable.fromPublisher(source!!).map<Any> { Item(it) }.concatWith(Flowable.just(Done))
            val gates: Flowable<Any> = Flowable.fromPublisher(other).map<Any> { Gate(it) }
            Flowable.merge(listOf(items, gates), 2, bufferSize)
                .concatMapIterable<Any> { signal: Any ->
                    // merge hands the signals on one at a time, so this state needs no lock
                    when (signal) {
                        is Gate -> open = signal.open
                        Done -> done = true
                        else -> kept.addLast(signal)
                    }
                    val out = ArrayList<Any>()
                    if (open) {
                        while (kept.isNotEmpty()) out.add(kept.removeFirst())
                        if (done) out.add(Done)
                    }
                    out
                }
                .takeWhile { signal: Any -> signal !== Done }
                .map<T> { signal: Any -> @Suppress("UNCHECKED_CAST") ((signal as Item<*>).value as T) }
        }.subscribe(subscriber)
    }

    private class Item<T>(val value: T)
    private class Gate(val open: Boolean)
    private object Done
}
