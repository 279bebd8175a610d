package com.alberio.share.data.datasource

import com.alberio.core.storage.ReactiveStorageComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Keeps whether the share prompt after a screen capture may still be shown. */
class ShareAdAfterScreenCaptureDiskDataSource(private val storage: ReactiveStorageComponent) {

    private val key = "shareAdAfterScreenCaptureVisible"

    fun shouldShareAdAfterScreenCaptureBeVisible(): Single<Boolean> = storage.getBoolean(key, true)

    fun setShareAdAfterScreenCaptureVisibility(doNotShowAgain: Boolean): Completable =
        storage.put(key, !doNotShowAgain)
}
