/*
 * Marks an ad's renewal as an AdLifecycleEvent carrying its adId.
 */
package com.alberio.ad.repo

data class AdRenewedEvent(override val adId: String) : AdLifecycleEvent(adId)
