/*
 * The differ configuration of the SDK's list adapters: lists are diffed off the main thread, except under a test
 * runner (Robolectric), where they are diffed on the calling thread so that a list shows once the main looper runs.
 */
package com.fenlelia.trust.concurrency

import android.os.Build
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil

fun <T> DiffUtil.ItemCallback<T>.prepareForTest(): AsyncDifferConfig<T> =
    AsyncDifferConfig.Builder(this).apply {
        if (Build.FINGERPRINT == "robolectric") setBackgroundThreadExecutor(Runnable::run)
    }.build()

@JvmName("prepareCallbackForTest")
fun <T> prepareForTest(callback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> = callback.prepareForTest()
