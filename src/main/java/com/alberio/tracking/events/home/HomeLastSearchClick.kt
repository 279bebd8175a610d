/*
 * Singleton home event for a last search click, with no payload.
 */
package com.alberio.tracking.events.home

object HomeLastSearchClick : HomeTrackingEvent()
