package com.alberio.core.rx

import io.reactivex.rxjava3.core.Single

/** Joins the lists of two Singles, this one's items first; either failure fails the result. */
operator fun <T : Any> Single<List<T>>.plus(other: Single<List<T>>): Single<List<T>> =
    zipWith(other) { left, right -> left + right }
