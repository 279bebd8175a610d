package com.alberio.core.rx

import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Logs an error of this Single to Timber and lets it pass on unchanged.
 */
fun <T : Any> Single<T>.logUnexpectedErrorsInTimber(): Single<T> = doOnError { Timber.e(it) }
