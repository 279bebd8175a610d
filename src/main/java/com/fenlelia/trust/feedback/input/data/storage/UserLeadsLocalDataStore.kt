/*
 * A local store for leads: read the held list, check whether it is still usable, or replace it.
 */
package com.fenlelia.trust.feedback.input.data.storage

import com.fenlelia.trust.feedback.input.data.api.models.UserLeadResponseModel

interface UserLeadsLocalDataStore {
    fun get(): List<UserLeadResponseModel>
    fun isValid(): Boolean
    fun put(leads: List<UserLeadResponseModel>)
}
