/*
 * Adapts HoustonExperiments to ExperimentsRepository and creates the delegate only in initialise.
 * Until that succeeds, flag checks return the caller's default and tracking does nothing.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import android.content.Context
import com.fenlelia.messaging.experiments.ExperimentsConfiguration
import com.fenlelia.messaging.experiments.HoustonExperiments
import timber.log.Timber

internal class HoustonExperimentsRepository(
    private val context: Context,
    private val configuration: ExperimentsConfiguration?
) : ExperimentsRepository {

    private var delegate: HoustonExperiments? = null

    override fun initialise() {
        // Touching the class inside runCatching tests whether HoustonExperiments can be loaded at
        // runtime, and a load failure makes isSuccess false.
        val houstonAvailable = runCatching { HoustonExperiments::class.java }.isSuccess
        // A missing configuration or an existing delegate also skips setup, so repeated calls keep
        // the first instance.
        if (!houstonAvailable || configuration == null || delegate != null) {
            Timber.tag("MESSAGING_TAG")
                .d("Houston experiments not initialised, houston available: $houstonAvailable, conf: $configuration")
            return
        }
        delegate = HoustonExperiments(context, configuration) {
            Timber.tag("MESSAGING_TAG").d("Houston experiments initialised")
        }
    }

    override fun isFeatureEnabled(
        feature: String,
        userId: String,
        entityId: String,
        defaultValue: Boolean
    ): Boolean =
        delegate?.isFeatureEnabled(feature, userId, entityId, defaultValue) ?: defaultValue

    override fun track(event: String, entityId: String, userId: String) {
        delegate?.track(event, entityId, userId)
    }
}
