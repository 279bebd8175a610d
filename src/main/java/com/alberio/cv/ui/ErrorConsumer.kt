package com.alberio.cv.ui

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** Logs a failed request of the CV screen; [request] tells which one (the presenter numbers them). */
class ErrorConsumer(private val request: Int) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "CV request %d failed", request)
    }
}
