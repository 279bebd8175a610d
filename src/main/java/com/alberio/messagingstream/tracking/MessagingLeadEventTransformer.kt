/*
 * Marker contract for the event transformer that turns a first sent message into a lead.
 */
package com.alberio.messagingstream.tracking

import com.alberio.tracking.TrackingEventTransformer

interface MessagingLeadEventTransformer : TrackingEventTransformer
