/*
 * Supplies the Optimizely user id from the analytics anonymous id. When that is null, a new random
 * UUID is made on every read, so such a user gets a different id each time.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.optimizelyrunner.OptimizelyUserIdProvider
import java.util.UUID

public class SegmentOptimizelyUserIdProvider(private val fenleliaAnalytics: FenleliaAnalytics) : OptimizelyUserIdProvider {
    override val userId: String
        get() = fenleliaAnalytics.getAnonymousId() ?: UUID.randomUUID().toString()
}
