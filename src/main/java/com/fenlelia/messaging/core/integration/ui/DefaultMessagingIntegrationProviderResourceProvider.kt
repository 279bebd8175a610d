package com.fenlelia.messaging.core.integration.ui

import android.widget.LinearLayout

import com.fenlelia.messaging.core.R

/**
 * Default resources for messaging integration provider.
 *
 */
open class DefaultMessagingIntegrationProviderResourceProvider : MessagingIntegrationProviderResourceProvider {

    /**
     * @param integrationName the integration logical name.
     * @return [R.drawable.mc_conversation_integration_action_bubble].
     *
     */
    override fun getBackgroundDrawable(integrationName: String?): Int {
        // Shares the action bubble drawable for every integration, including a null name.
        return R.drawable.mc_conversation_integration_action_bubble
    }

    /**
     * @param integrationName the integration logical name.
     * @return [R.style.mcBubbleIntegrationProvider].
     *
     */
    override fun getStyle(integrationName: String?): Int {
        // The style is fixed per provider bubble and ignores the name. The action variant uses
        // mcBubbleIntegrationAction instead.
        return R.style.mcBubbleIntegrationProvider
    }

    /**
     * @param integrationName the integration logical name.
     * @return [LinearLayout.LayoutParams.WRAP_CONTENT].
     *
     */
    override fun getHeight(integrationName: String?): Int {
        // Height wraps content whatever the integration, so the bubble is sized by its content.
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }
}
