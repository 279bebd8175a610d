/*
 * Carries a changed image string as a single tracking attribute.
 */
package com.alberio.tracking

data class ImageChangedEvent(val image: String) : TrackingAttribute()
