package com.alberio.core.rx

import io.reactivex.rxjava3.core.Single

fun <T : Any> T.toSingle(): Single<T> = Single.just(this)
