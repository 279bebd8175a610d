/*
 * Payload-free detail tracking event; every emission shares one singleton instance.
 */
package com.alberio.tracking.events.detail

object ReservedDialogShown : DetailTrackingEvents()
