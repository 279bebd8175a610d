package com.alberio.core.rx

import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Logs an error that no caller expects to Timber and lets it go on downstream unchanged.
 */
fun <T : Any> Single<T>.logUnexpectedErrorsInTimber(): Single<T> = doOnError { Timber.e(it) }
