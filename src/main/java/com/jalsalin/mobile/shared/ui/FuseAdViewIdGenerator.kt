/*
 * Numbers the instances of each zone code in the order they are built, so that each instance id
 * is unique in the process: code#1, code#2, ...
 */
package com.jalsalin.mobile.shared.ui

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class FuseAdViewIdGenerator {
    private val ordinals = ConcurrentHashMap<String, AtomicInteger>()

    fun nextOrdinal(code: String): Int = ordinals.getOrPut(code) { AtomicInteger() }.incrementAndGet()

    fun buildInstanceId(code: String, ordinal: Int): String = "$code#$ordinal"

    companion object {
        private val instance = FuseAdViewIdGenerator()

        fun getInstance(): FuseAdViewIdGenerator = instance
    }
}
