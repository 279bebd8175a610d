/*
 * Builds the list of screen tracking transformers by resolving four types from Koin on each
 * provide call: ad detail entry and exit, contact form, and messaging conversation screens.
 */
package com.alberio.application

import com.alberio.domain.contact.tracking.FullContactFormScreenTransformer
import com.alberio.features.addetail.events.FullAdDetailExitScreenTransformer
import com.alberio.features.addetail.events.FullAdDetailScreenTransformer
import com.alberio.messagingstream.tracking.FullMessagingConversationScreenEventTransformer
import com.alberio.tracking.TrackingScreenTransformer
import com.alberio.tracking.transformers.TrackingScreenTransformersFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AppTrackingScreenTransformersFactory : TrackingScreenTransformersFactory, KoinComponent {

    /**
     * The returned order follows the lines below, and a type absent from Koin makes get throw and
     * provide fail.
     */
    override fun provide(): List<TrackingScreenTransformer> = listOf(
        get<FullAdDetailScreenTransformer>(),
        get<FullAdDetailExitScreenTransformer>(),
        get<FullContactFormScreenTransformer>(),
        get<FullMessagingConversationScreenEventTransformer>(),
    )
}
