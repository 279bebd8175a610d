/*
 * Abstracts where forced-update data comes from; the result may be null.
 */
package com.alberio.forcedupdate

import com.alberio.forcedupdate.entity.ForcedUpdateData

interface ForcedUpdateRepository {
    fun getDataFromRC(): ForcedUpdateData?
}
