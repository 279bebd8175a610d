/*
 * Bridges a Play Services Task into an RxJava Single that succeeds or fails with the task,
 * attaching its listeners on subscription.
 */
@file:JvmName("TaskTransformationsKt")

package com.alberio.inAppUpdates

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Single

internal fun <T> Task<T>.transformToSingle(): Single<T> {
    return Single.create { emitter ->
        this.addOnSuccessListener { emitter.onSuccess(it) }
        this.addOnFailureListener { emitter.onError(it) }
    }
}
