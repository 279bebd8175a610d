/*
 * Adapts the tracking user attributes into the map the Optimizely runner reads, keeping only
 * entries whose value is not null.
 */
package com.alberio.experiments.internal

import com.fenlelia.android.optimizelyrunner.OptimizelyAttributesProvider
import com.alberio.core.tracking.UserAttributesProvider

class OptimizelyAttributesProviderImpl(private val userAttributesProvider: UserAttributesProvider) :
    OptimizelyAttributesProvider {

    /**
     * Rebuilt from the provider on every read; for example, {plan=pro, city=null} yields
     * {plan=pro}.
     */
    override val attributes: Map<String, Any>
        get() = buildMap { userAttributesProvider.get().forEach { (key, value) -> if (value != null) put(key, value) } }
}
