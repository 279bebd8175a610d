package com.fenlelia.android.saitama.domain.kt

import kotlin.concurrent.thread

/**
 * Runs the block on a new background thread with the given name.
 */
internal fun runAsync(name: String, block: () -> Unit) {
    thread(name = name) { block() }
}
