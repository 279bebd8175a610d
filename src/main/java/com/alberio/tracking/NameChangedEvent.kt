/*
 * Carries a changed name string as a single tracking attribute.
 */
package com.alberio.tracking

data class NameChangedEvent(val name: String) : TrackingAttribute()
