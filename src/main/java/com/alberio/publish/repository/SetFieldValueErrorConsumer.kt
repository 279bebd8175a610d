/*
 * Discards every error it receives without any action.
 */
package com.alberio.publish.repository

import io.reactivex.rxjava3.functions.Consumer

private object SetFieldValueErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = Unit
}
