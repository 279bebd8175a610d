/*
 * TrackingScreen for a full messaging conversation; adTrackingData is public, while the contact
 * context is private and may be null.
 */
package com.alberio.tracking.screens

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.data.AdTrackingData

data class FullMessagingConversationScreen(
    val adTrackingData: AdTrackingData,
    private val contactScreenContext: ContactScreenContext?
) : TrackingScreen
