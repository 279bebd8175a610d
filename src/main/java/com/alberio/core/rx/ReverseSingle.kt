package com.alberio.core.rx

import io.reactivex.rxjava3.core.Single

/**
 * The negation of the Single's boolean.
 */
fun Single<Boolean>.reverse(): Single<Boolean> = map { !it }
