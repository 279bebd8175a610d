/*
 * Entry point of the feedback input SDK: the app initialises it once with its configs, and the
 * feedback input screens then find them through TrustFeedbackInputObjectLocator.
 */
package com.fenlelia.trust.feedback.input.config

import com.fenlelia.trust.common.core.config.TrustConfig

object TrustSDK {

    val isFeedbackInputInitialized: Boolean get() = TrustFeedbackInputObjectLocator.isInitialized

    /**
     * A later call replaces the configs the screens see.
     */
    fun initializeFeedbackInput(trustConfig: TrustConfig, inputConfig: TrustFeedbackInputConfig) {
        TrustFeedbackInputObjectLocator.init(trustConfig, inputConfig)
    }
}
