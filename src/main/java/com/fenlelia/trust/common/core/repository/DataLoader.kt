package com.fenlelia.trust.common.core.repository

import com.fenlelia.trust.common.core.data.api.repository.Repository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

/**
 * Loads the value of one key from a repository, off the main thread. The load runs once and its
 * result is shared, so a view set up with this loader and the screen that subscribes to rxLoad see
 * the same answer.
 */
open class DataLoader<K, V : Any>(
    private val id: K,
    private val repository: Repository<K, V>
) {
    private val load: Single<V> = Single.fromCallable { runBlocking { repository.read(id) } }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .cache()

    fun rxLoad(): Single<V> = load
}
