package com.alberio.worker.task

import io.reactivex.rxjava3.core.Completable

/** Work run when the application is created. */
interface OnCreateTask {
    fun run(): Completable
}

/** Work run each time the app comes back to the foreground. */
interface OnResumeTask {
    fun run(): Completable
}

/** Work run when the home screen is created. */
interface OnHomeCreateTask {
    fun run(): Completable
}

/** Work run once after the app was updated. */
interface OnAppUpdateTask {
    fun run(): Completable
}
