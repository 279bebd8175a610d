/*
 * Sends in-app purchase diagnostics to Timber under one shared tag, with messages at info, debug
 * or assert level and exceptions at error level.
 */
package com.alberio.domain.products.purchase.common.debug

import com.alberio.domain.products.purchase.billing.operations.LoggingBillingConnectionError
import com.alberio.domain.products.purchase.billing.operations.LoggingBillingGetProductDetailsError
import com.alberio.domain.products.purchase.billing.operations.LoggingConsumeError
import com.alberio.domain.products.purchase.billing.operations.LoggingStartBillingFlowError
import timber.log.Timber

object InAppDebugLog {

    const val TAG = "MAIAP"

    fun log(message: String) {
        Timber.tag(TAG).i(message)
    }

    fun unexpected(message: String) {
        Timber.tag(TAG).wtf(message)
    }

    fun debug(message: String) {
        Timber.tag(TAG).d(message)
    }

    /**
     * Emits two entries: the message at debug level, then the throwable at error level.
     */
    fun debug(message: String, exception: Throwable) {
        debug(message)
        log(exception)
    }

    fun log(exception: Throwable) {
        Timber.tag(TAG).e(exception)
    }

    /**
     * The billing error overloads log exactly like log(Throwable), each accepting one error type.
     */
    fun log(exception: LoggingBillingConnectionError) {
        Timber.tag(TAG).e(exception)
    }

    fun log(exception: LoggingConsumeError) {
        Timber.tag(TAG).e(exception)
    }

    fun log(exception: LoggingBillingGetProductDetailsError) {
        Timber.tag(TAG).e(exception)
    }

    fun log(exception: LoggingStartBillingFlowError) {
        Timber.tag(TAG).e(exception)
    }

    fun log(message: String, exception: Throwable) {
        log(message)
        log(exception)
    }
}
