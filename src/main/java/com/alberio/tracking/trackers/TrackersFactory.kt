/*
 * Supplies the list of BaseTracker instances in use.
 */
package com.alberio.tracking.trackers

interface TrackersFactory {
    fun provide(): List<BaseTracker>
}
