/*
 * TrackingScreen for a messaging conversation by ad id, with a ContactScreenContext that may be
 * null.
 */
package com.alberio.tracking.screens

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.tracking.TrackingScreen

data class MessagingConversationScreen(
    val adId: String,
    val contactScreenContext: ContactScreenContext?
) : TrackingScreen
