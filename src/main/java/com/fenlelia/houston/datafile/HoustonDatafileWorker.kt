/*
 * Runs as a WorkManager job that downloads a datafile and stores it in a local cache. The job
 * rebuilds a HoustonDatafileConfig from the JSON stored under the "DatafileConfig" input key. It
 * then fetches from that config's URL into a cache keyed by the config's key. Whoever enqueues the
 * job must therefore supply that JSON.
 */
package com.fenlelia.houston.datafile

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.optimizely.ab.android.datafile_handler.DatafileCache
import com.optimizely.ab.android.datafile_handler.DatafileClient
import com.optimizely.ab.android.datafile_handler.DatafileLoader
import com.optimizely.ab.android.shared.Cache
import com.optimizely.ab.android.shared.Client
import com.optimizely.ab.android.shared.DatafileConfig
import com.optimizely.ab.android.shared.OptlyStorage
import org.slf4j.LoggerFactory

class HoustonDatafileWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        const val WORKER_ID = "HoustonDatafileWorker"
    }

    override fun doWork(): Result {
        // Yields null when the key is absent, and then nothing is fetched below.
        val configJson = inputData.getString("DatafileConfig")

        val datafileConfig: DatafileConfig? = HoustonDatafileConfig.fromJSONString(configJson)

        val datafileClient = DatafileClient(Client(OptlyStorage(applicationContext), LoggerFactory.getLogger(OptlyStorage::class.java)), LoggerFactory.getLogger(DatafileClient::class.java))

        // With no config the job skips the download but still reports success.
        datafileConfig?.let {
            val datafileCache = DatafileCache(datafileConfig.key, Cache(applicationContext, LoggerFactory.getLogger(Cache::class.java)), LoggerFactory.getLogger(DatafileCache::class.java))
            // No listener is passed, so nothing here receives the fetched datafile beyond what the
            // loader does with its cache.
            DatafileLoader(applicationContext, datafileClient, datafileCache, LoggerFactory.getLogger(DatafileLoader::class.java)).getDatafile(datafileConfig.url, null)
        }

        return Result.success()
    }
}
