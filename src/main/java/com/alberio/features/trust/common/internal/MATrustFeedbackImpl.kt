/*
 * Initializes the trust SDK's feedback input once, with the app's trust config, a freshly built
 * feedback config, a fixed theme and five rating buttons. The config and button getters run on
 * each access, so the builder and the drawable lookup run only when init really initializes the
 * SDK.
 */
package com.alberio.features.trust.common.internal

import android.content.Context
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.feedback.input.config.HintType
import com.fenlelia.trust.feedback.input.config.RatingButtonConfig
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputConfig
import com.fenlelia.trust.feedback.input.config.TrustSDK
import com.alberio.core.android.extensions.getDrawableCompat
import com.alberio.features.trust.common.MATrustFeedback
import com.alberio.features.trust.common.R
import com.alberio.features.trust.common.feedback.MATrustFeedbackConfigBuilder

class MATrustFeedbackImpl(
    private val context: Context,
    private val trustConfig: TrustConfig,
    private val trustFeedbackConfigBuilder: MATrustFeedbackConfigBuilder,
) : MATrustFeedback {

    /**
     * The unnamed true fills the fifth constructor parameter of TrustFeedbackInputConfig by
     * position.
     */
    private val config
        get() = TrustFeedbackInputConfig(
            context = context,
            trustConfig = trustConfig,
            trustFeedbackConfig = trustFeedbackConfigBuilder.build(),
            ratingButtonConfig = ratingButtonConfigs,
            true,
            themeResId = R.style.MAFeedbackInputTheme,
            shouldExclude = false,
            askingEnabled = true,
            hintType = HintType.SUBHEADER,
            showSubtitle = false,
        )

    private val ratingButtonConfigs: Array<RatingButtonConfig>
        get() {
            // The !! throws if the selector drawable cannot be resolved, which aborts init.
            val drawable = context.getDrawableCompat(R.drawable.star_rating_selector)!!
            val ratingButtonConfig = RatingButtonConfig(drawable)
            // All five entries share one RatingButtonConfig instance and so one drawable object.
            return Array(5) { ratingButtonConfig }
        }

    override fun init() {
        // The SDK's own flag makes repeated init calls do nothing after the first success.
        if (!TrustSDK.isFeedbackInputInitialized) {
            TrustSDK.initializeFeedbackInput(trustConfig, config)
        }
    }
}
