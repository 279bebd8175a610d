/*
 * Serves user leads from the local store while it reports valid, and otherwise fetches them
 * remotely and caches them; both paths go through the same mapper.
 */
package com.fenlelia.trust.feedback.input.data.api

import com.fenlelia.trust.feedback.input.data.api.models.UserLeadMapper
import com.fenlelia.trust.feedback.input.data.storage.UserLeadsLocalDataStore
import com.fenlelia.trust.feedback.input.domain.models.UserLeadModel

/**
 * Implementation of [UserLeadsRepository] for accessing User Leads remote or local data sources
 */
class UserLeadsRepositoryImpl(
    private val userLeadsLocalDataStore: UserLeadsLocalDataStore,
    private val userLeadsRemoteDataStore: UserLeadsRemoteDataStore,
    private val mapper: UserLeadMapper
) : UserLeadsRepository {

    override suspend fun getUserLeads(
        authToken: String?,
        sellerId: String,
        itemId: String
    ): List<UserLeadModel> =
        if (userLeadsLocalDataStore.isValid()) {
            // Cached leads are returned whatever sellerId and itemId are passed.
            mapper.map(userLeadsLocalDataStore.get())
        } else {
            userLeadsRemoteDataStore.getUserLeads(authToken, sellerId, itemId).also {
                // The raw response models are stored unmapped, before mapping.
                userLeadsLocalDataStore.put(it)
            }.run {
                mapper.map(this)
            }
        }
}
