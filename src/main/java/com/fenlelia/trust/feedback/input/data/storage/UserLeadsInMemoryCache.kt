/*
 * Keeps the last stored leads in memory along with the time they were stored. put replaces both,
 * and isValid asks the injected validator whether that time is still acceptable.
 */
package com.fenlelia.trust.feedback.input.data.storage

import com.fenlelia.trust.common.core.data.api.repository.TimestampValidator
import com.fenlelia.trust.feedback.input.data.api.models.UserLeadResponseModel

internal class UserLeadsInMemoryCache(
    private val timestampValidator: TimestampValidator
) : UserLeadsLocalDataStore {

    private var leads = listOf<UserLeadResponseModel>()
    private var lastUpdated: Long = 0

    override fun get(): List<UserLeadResponseModel> {
        return leads
    }

    override fun isValid(): Boolean {
        // An empty list is never valid, even right after put.
        return timestampValidator.isValid(timestamp = lastUpdated) && leads.isNotEmpty()
    }

    override fun put(leads: List<UserLeadResponseModel>) {
        this.leads = leads
        lastUpdated = System.currentTimeMillis()
    }
}
