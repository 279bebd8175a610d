/*
 * Payload-free singleton TrackingEvent; every use shares one ReportAdEvent instance.
 */
package com.alberio.tracking.events.adList

import com.alberio.tracking.TrackingEvent

public object ReportAdEvent : TrackingEvent
