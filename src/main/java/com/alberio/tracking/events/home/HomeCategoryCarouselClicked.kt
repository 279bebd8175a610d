/*
 * Singleton home event for a category carousel click, with no payload.
 */
package com.alberio.tracking.events.home

object HomeCategoryCarouselClicked : HomeTrackingEvent()
