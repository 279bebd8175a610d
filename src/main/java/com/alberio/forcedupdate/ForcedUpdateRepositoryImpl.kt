/*
 * Parses the forcedUpdate string from RemoteConstantsRepository with Gson into ForcedUpdateData,
 * returning null if it cannot be parsed.
 */
package com.alberio.forcedupdate

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.alberio.core.constants.RemoteConstantsRepository
import com.alberio.forcedupdate.entity.ForcedUpdateData

class ForcedUpdateRepositoryImpl(
    private val remoteConstantsRepository: RemoteConstantsRepository,
    private val gson: Gson
) : ForcedUpdateRepository {
    override fun getDataFromRC(): ForcedUpdateData? {
        return try {
            // Gson also returns null for null or empty input, so null can come back without any
            // exception.
            gson.fromJson(
                remoteConstantsRepository.forcedUpdate,
                ForcedUpdateData::class.java
            )
        } catch (e: JsonSyntaxException) {
            // Malformed JSON yields no data.
            null
        }
    }
}
