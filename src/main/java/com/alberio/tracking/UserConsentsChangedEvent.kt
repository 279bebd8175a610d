/*
 * Carries a map from consent key to granted flag as one attribute.
 */
package com.alberio.tracking

data class UserConsentsChangedEvent(val consents: Map<String, Boolean>) : TrackingAttribute()
