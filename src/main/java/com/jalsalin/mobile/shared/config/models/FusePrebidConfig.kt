/*
 * Holds the prebid settings: a server URL, an account id, and one string for each ad size and for
 * each full-screen ad type. equals, hashCode and toString cover all four fields, and the maps are
 * compared by content.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType

class FusePrebidConfig(
    val url: String,
    val accountId: String,
    val sizes: Map<FuseSize, String>,
    val fullscreen: Map<FuseFullScreenAdType, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FusePrebidConfig

        if (url != other.url) return false
        if (accountId != other.accountId) return false
        if (sizes != other.sizes) return false
        if (fullscreen != other.fullscreen) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order that equals checks them, so equal instances hash
        // alike.
        var result = url.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + sizes.hashCode()
        result = 31 * result + fullscreen.hashCode()
        return result
    }

    override fun toString(): String {
        return "FusePrebidConfig(url=$url, accountId=$accountId, sizes=$sizes, fullscreen=$fullscreen)"
    }
}
