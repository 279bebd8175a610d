/*
 * Error callback that swallows any Throwable, so neither tracker nor view learns of it.
 */
package com.alberio.submit.ui

import io.reactivex.rxjava3.functions.Consumer

internal object SetFieldValueErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Errors while setting a field value are ignored.
    }
}
