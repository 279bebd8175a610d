/*
 * Looks up the device's advertising identifier through AdvertisingIdClient on the given
 * dispatcher, IO by default, and caches it in memory so later calls skip the blocking lookup.
 */
package com.fenlelia.android.saitama.infrastructure.google.identifier

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleAdvertisingIdentifierRepository(
    val context: Context,
    private val coroutineContext: CoroutineDispatcher = Dispatchers.IO,
) {

    private var id: String? = null

    suspend fun getAdvertisingId(): String? {
        val currentId = id
        if (currentId == null) {
            return withContext(coroutineContext) {
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context).id.also {
                        id = it
                    }
                } catch (e: Exception) {
                    // A failed lookup returns null without caching, so the next call tries again.
                    null
                }
            }
        }

        return currentId
    }
}
