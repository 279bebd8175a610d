/*
 * Marker contract for the screen transformer that enriches messaging conversation screens.
 */
package com.alberio.messagingstream.tracking

import com.alberio.tracking.TrackingScreenTransformer

interface FullMessagingConversationScreenEventTransformer: TrackingScreenTransformer
