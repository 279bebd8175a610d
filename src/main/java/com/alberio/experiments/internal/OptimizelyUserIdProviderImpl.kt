/*
 * Gives Optimizely a user id: the anonymous tracking id when IsSegmentInitialized() reports true,
 * otherwise a random UUID.
 */
package com.alberio.experiments.internal

import com.fenlelia.android.optimizelyrunner.OptimizelyUserIdProvider
import com.alberio.core.tracking.AnonymousUserIdProvider
import com.alberio.segment.IsSegmentInitialized
import java.util.UUID

class OptimizelyUserIdProviderImpl(private val anonymousUserIdProvider: AnonymousUserIdProvider) :
    OptimizelyUserIdProvider {

    override val userId: String
        get() = if (IsSegmentInitialized()) {
            anonymousUserIdProvider.provide()
        } else {
            // A new UUID is made on every read, so ids read before initialization differ from each
            // other and from the later anonymous id.
            UUID.randomUUID().toString()
        }
}
