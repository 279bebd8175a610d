/*
 * Holds the shared forced update key and the parsing of comma-separated config lists.
 */
package com.alberio.core.constants

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal const val FORCED_UPDATE_KEY = "forced_update"

internal fun FirebaseRemoteConfig.getCommaDelimitedVariable(id: RemoteConfigConstantId) = getString(
    id.id
)?.takeIf {
    // An empty value gives an empty list, not [""]; items are not trimmed, so "a, b" gives "a" and
    // " b".
    it.isNotEmpty()
}?.split(",").orEmpty()
