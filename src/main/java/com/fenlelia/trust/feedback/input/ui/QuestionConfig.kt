package com.fenlelia.trust.feedback.input.ui

import com.fenlelia.trust.feedback.input.config.HintType

/**
 * A simple data class that embeds the information needed to configure the
 * [QuestionnaireViewPager][com.fenlelia.trust.feedback.input.ui.QuestionnaireViewPagerFragment]
 * UI.
 *
 * @property submitButtonEnabled Whether or not the [QuestionnaireViewPager][com.fenlelia.trust.feedback.input.ui.QuestionnaireViewPagerFragment]
 * submit button should be enabled.
 * @property hintType The current [HintType] for a [SingleChoiceInputFragment][com.fenlelia.trust.feedback.input.ui.SingleChoiceInputFragment].
 */
internal data class QuestionConfig(val submitButtonEnabled: Boolean, val hintType: HintType)
