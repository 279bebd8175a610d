/*
 * Marks an ad's removal as an AdLifecycleEvent carrying its adId.
 */
package com.alberio.ad.repo

data class AdRemovedEvent(override val adId: String) : AdLifecycleEvent(adId)
