/*
 * Package-level values read by RemoteLoggingTree: the messaging tag and the debug user IDs.
 */
@file:JvmName("RemoteLoggingTreeKt")

package com.alberio.logging

internal const val MESSAGING_TAG = "MESSAGING_TAG"

// Users whose logs are also printed to logcat
internal val debugUserIds = setOf(
    "100000001",
    "100000002"
)

const val NOT_IGNORE = false

const val IGNORE = true
