package com.fenlelia.messaging.core.integration.ui

import android.widget.LinearLayout

import com.fenlelia.messaging.core.R

/**
 * Default resources for messaging integration action.
 *
 */
open class DefaultMessagingIntegrationActionResourceProvider : MessagingIntegrationActionResourceProvider {

    /**
     * @param integrationName the integration logical name.
     * @return [R.drawable.mc_conversation_integration_action_bubble].
     *
     */
    override fun getBackgroundDrawable(integrationName: String?): Int {
        // The same bubble drawable is returned whatever the integration name, including null.
        return R.drawable.mc_conversation_integration_action_bubble
    }

    /**
     * @param integrationName the integration logical name.
     * @return [R.style.mcBubbleIntegrationAction].
     *
     */
    override fun getStyle(integrationName: String?): Int {
        // The style is fixed and ignores the name. The provider variant differs only in using
        // mcBubbleIntegrationProvider here.
        return R.style.mcBubbleIntegrationAction
    }

    /**
     * @param integrationName the integration logical name.
     * @return [LinearLayout.LayoutParams.WRAP_CONTENT].
     *
     */
    override fun getHeight(integrationName: String?): Int {
        // Height wraps content for every integration, so the bubble is sized by its text.
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }
}
