/*
 * Sealed base of ad lifecycle events, keeping the caches' when checks closed.
 */
package com.alberio.ad.repo

sealed class AdLifecycleEvent(open val adId: String)
