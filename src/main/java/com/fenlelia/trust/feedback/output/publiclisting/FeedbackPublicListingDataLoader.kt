/*
 * Loads the participant list for the given String id by passing that id, plus the repository taken
 * from the feedback config, to the shared DataLoader.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.fenlelia.trust.common.core.repository.DataLoader
import com.fenlelia.trust.feedback.common.config.TrustFeedbackConfig
import com.fenlelia.trust.feedback.output.data.api.model.Participant

class FeedbackPublicListingDataLoader(
    val config: TrustFeedbackConfig,
    val id: String
) : DataLoader<String, List<Participant>>(
    id = id,
    repository = config.publicFeedbackRepository
)
