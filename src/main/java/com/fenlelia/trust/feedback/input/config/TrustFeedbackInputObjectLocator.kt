/*
 * Holds the shared config and the feedback input config once TrustSDK.initializeFeedbackInput has
 * run, so the feedback input screens reach them through instance().
 */
package com.fenlelia.trust.feedback.input.config

import com.fenlelia.trust.common.core.config.TrustConfig

class TrustFeedbackInputObjectLocator private constructor(
    val config: TrustConfig,
    val inputConfig: TrustFeedbackInputConfig,
) {
    companion object {
        private var instance: TrustFeedbackInputObjectLocator? = null

        internal val isInitialized: Boolean get() = instance != null

        /**
         * Throws IllegalStateException when the feedback input was never initialised.
         */
        fun instance(): TrustFeedbackInputObjectLocator =
            checkNotNull(instance) { "TrustSDK.initializeFeedbackInput has not been called" }

        internal fun init(config: TrustConfig, inputConfig: TrustFeedbackInputConfig) {
            instance = TrustFeedbackInputObjectLocator(config, inputConfig)
        }
    }
}
