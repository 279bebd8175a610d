/*
 * Singleton tracking attribute with no data; every use shares one instance.
 */
package com.alberio.tracking

object EmailVerifiedEvent: TrackingAttribute()
