/*
 * Empty marker interface with no members, for tagging types as tracking events.
 */
package com.alberio.tracking

interface TrackingEvent
