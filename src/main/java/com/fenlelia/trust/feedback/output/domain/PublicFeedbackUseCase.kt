/*
 * Reads the public feedback participants of one user (its sdrn) through the config's public
 * feedback repository.
 */
package com.fenlelia.trust.feedback.output.domain

import com.fenlelia.trust.feedback.common.config.TrustFeedbackConfig
import com.fenlelia.trust.feedback.output.data.api.model.Participant

class PublicFeedbackUseCase(
    private val config: TrustFeedbackConfig,
    private val userSdrn: String,
) {

    suspend operator fun invoke(): List<Participant> = config.publicFeedbackRepository.read(userSdrn)
}
