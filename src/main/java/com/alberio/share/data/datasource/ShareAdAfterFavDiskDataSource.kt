package com.alberio.share.data.datasource

import com.alberio.core.storage.ReactiveStorageComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Keeps whether the share prompt after adding a favourite may still be shown. */
class ShareAdAfterFavDiskDataSource(private val storage: ReactiveStorageComponent) {

    private val key = "shareAdAfterFavVisible"

    fun shouldShareAdAfterFavBeVisible(): Single<Boolean> = storage.getBoolean(key, true)

    fun setShareAdAfterFavVisibility(doNotShowAgain: Boolean): Completable = storage.put(key, !doNotShowAgain)
}
