/*
 * Singleton home event for a search bar click, with no payload.
 */
package com.alberio.tracking.events.home

object HomeSearchBarClick : HomeTrackingEvent()
