/*
 * SharedPreferences file name and key used by PreferencesCacheStore.
 */
@file:JvmName("CacheStoreKt")

package com.fenlelia.android.analytics.braze.traitcache

internal const val PREFS_FILENAME = "segment-braze-traits-cache"

internal const val PREFS_KEY = "content"
