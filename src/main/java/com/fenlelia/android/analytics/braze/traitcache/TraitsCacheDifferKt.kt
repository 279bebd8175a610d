/*
 * Copies every map entry into a fresh Traits; getCachedTraits uses it for traits parsed from
 * cached JSON.
 */
@file:JvmName("TraitsCacheDifferKt")

package com.fenlelia.android.analytics.braze.traitcache

import com.segment.analytics.Traits

internal fun Map<String, Any>.asTraits(): Traits {
    val traits = Traits()
    this.entries.forEach {
        traits.put(it.key, it.value)
    }
    return traits
}
