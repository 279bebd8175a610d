/*
 * Accepts any Throwable and does nothing, so the error is dropped.
 */
package com.alberio.publishAd.ui

import io.reactivex.rxjava3.functions.Consumer

object SetFieldValueErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) = Unit
}
