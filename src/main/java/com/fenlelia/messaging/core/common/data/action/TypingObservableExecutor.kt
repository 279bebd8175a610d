/*
 * Keeps at most one tracked Observable subscription for each partner and item pair, and replaces
 * the earlier one when the same pair is executed again. execute disposes any old subscription,
 * subscribes through the SchedulersTransformer, and records the new Disposable both in the map and
 * in compositeDisposable. A doFinally hook removes it from both when the stream ends or is
 * disposed. hasFinishedTyping and clearTyping read and dispose those entries, and all map access
 * is guarded by the map's own lock.
 */
package com.fenlelia.messaging.core.common.data.action

import com.fenlelia.messaging.core.common.data.base.ExecutionContext

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.HashMap

class TypingObservableExecutor(
    private val transformer: SchedulersTransformer,
    private val onError: (Throwable) -> Unit = {},
    internal val compositeDisposable: CompositeDisposable = CompositeDisposable()
) {

    companion object {
        fun createIO(): TypingObservableExecutor {
            return TypingObservableExecutor(SchedulersTransformer.createIo())
        }

        fun <T> paramBuilder(observable: Observable<T>): Parameters<T> {
            return Parameters(observable)
        }

        fun <T> paramBuilder(
            observable: Observable<T>,
            onSuccess: Consumer<T>,
            onError: Consumer<Throwable>
        ): Parameters<T> {
            // Consumer callbacks are wrapped in lambdas. The single-consumer variant leaves
            // onError null, so execute falls back to the executor's onError.
            return Parameters(observable, { t -> onError.accept(t) }, { t -> onSuccess.accept(t) })
        }

        fun <T> paramBuilder(observable: Observable<T>, onSuccess: Consumer<T>): Parameters<T> {
            return Parameters(observable, onSuccess = { t -> onSuccess.accept(t) })
        }
    }

    private val hashMap: MutableMap<Pair<String, String?>, Disposable> = HashMap()

    fun <T> execute(parameters: TypingObservableExecutor.Parameters<T>, partner: String, item: String?): Disposable {
        synchronized(hashMap) {
            // CompositeDisposable.remove also disposes, so the previous subscription for this pair
            // is cancelled before the new one starts.
            hashMap.remove(partner to item)?.let { compositeDisposable.remove(it) }
            var tracked: Disposable? = null
            val newDisp = transformer.execute(
                parameters.observable.doFinally {
                    // once this subscription ends, stop tracking it for its pair
                    synchronized(hashMap) {
                        tracked?.let {
                            // Identity check: if a newer subscription has already taken this pair,
                            // its entry must stay. delete drops the old Disposable without
                            // disposing it again.
                            if (hashMap[partner to item] === it) {
                                hashMap.remove(partner to item)
                            }
                            compositeDisposable.delete(it)
                        }
                    }
                }
            )
                .subscribe(
                    parameters.onSuccess,
                    parameters.onError ?: onError
                )

            // A second call for the same pair disposes the earlier subscription and replaces the
            // map entry.
            if (!newDisp.isDisposed) {
                // tracked stays null until this point, so a stream that ends during subscribe is
                // never recorded, and its doFinally does nothing.
                tracked = newDisp
                hashMap[partner to item] = newDisp
                compositeDisposable.add(newDisp)
            }

            return newDisp
        }
    }

    fun hasFinishedTyping(pair: Pair<String, String?>): Boolean {
        return synchronized(hashMap) { hashMap.containsKey(pair) }
            .not()
    }

    fun clearTyping(pair: Pair<String, String?>) {
        synchronized(hashMap) {
            // Disposing via remove triggers the doFinally hook, which also drops the map entry, so
            // hasFinishedTyping then returns true.
            hashMap[pair]?.let {
                compositeDisposable.remove(it)
            }
        }
    }

    fun executionContext() = transformer.executionContext

    data class Parameters<T>(

        val observable: Observable<T>,
        val onError: ((Throwable) -> Unit)? = null,
        val onSuccess: (T) -> Unit = {}

    ) {
        /**
         * Convenience constructor taking RxJava consumers.
         */
        constructor(observable: Observable<T>, onError: Consumer<Throwable>, onSuccess: Consumer<T>)
            : this(observable, { t -> onError.accept(t) }, { t -> onSuccess.accept(t) })
    }
}
