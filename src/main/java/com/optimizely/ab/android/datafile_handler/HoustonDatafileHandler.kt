/*
 * Schedules and cancels a periodic background worker that pulls the datafile for one config, and
 * records that polling state on the device. Starting always stops first, then schedules the worker
 * with the interval converted to minutes, marks the config as watched in BackgroundWatchersCache,
 * saves the interval and calls enableUpdateConfigOnNewDatafile. Stopping undoes each step: it
 * unschedules the worker, clears the watching flag, stores -1 as the interval and drops the file
 * observer.
 */
package com.optimizely.ab.android.datafile_handler

import android.content.Context
import android.os.FileObserver

import com.fenlelia.houston.datafile.HoustonDatafileWorker
import com.optimizely.ab.android.shared.Cache
import com.optimizely.ab.android.shared.DatafileConfig
import com.optimizely.ab.android.shared.OptlyStorage
import com.optimizely.ab.android.shared.WorkerScheduler

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logic for handling the start and stopping of update pulls in the background
 */
class HoustonDatafileHandler : DefaultDatafileHandler() {
  private val logger: Logger = LoggerFactory.getLogger(HoustonDatafileHandler::class.java)
  /**
   * Stopped and set to null under the instance lock by disableUploadConfig, so stopping also ends
   * any watch held here.
   */
  var fileObserver: FileObserver? = null

  /**
   * Start polling for the datafile in the background with the given update interval (in seconds).
   *
   * @param context application context
   */
  override fun startBackgroundUpdates(context: Context, config: DatafileConfig, interval: Long?, listener: DatafileLoadedListener?) {
    // The `!!` throws NullPointerException when interval is null; otherwise this schedules with
    // the interval below.
    scheduleBackgroundUpdates(context, config, interval!!, listener)
  }

  /**
   * Stop polling the optimizely servers. Useful for stopping polling in the background.
   *
   * @param context application context
   */
  override fun stopBackgroundUpdates(context: Context, datafileConfig: DatafileConfig) {
    // The tag is "HoustonDatafileWorker" plus the config key, and it must match the tag built when
    // scheduling, or the running worker would not be found.
    WorkerScheduler.unscheduleService(context, "HoustonDatafileWorker" + datafileConfig.key)
    clearBackgroundCache(context, datafileConfig)
    // While nothing is scheduled, -1 is stored in place of a minute count.
    storeInterval(context, -1)
    disableUploadConfig()
  }

  private fun scheduleBackgroundUpdates(
    context: Context,
    datafileConfig: DatafileConfig,
    updateIntervalSeconds: Long,
    listener: DatafileLoadedListener?
  ) {
    // Stopping first clears any earlier schedule, flag and observer for the same key, so a restart
    // replaces the old setup instead of adding to it.
    stopBackgroundUpdates(context, datafileConfig)
    // Integer division drops the remainder: 900 seconds gives 15, 90 gives 1, and anything under
    // 60 gives 0.
    val updateIntervalInMin = updateIntervalSeconds/60
    logger.info("HoustonSdk: Datafile background polling scheduled (period interval: {} minutes)", updateIntervalInMin)

    WorkerScheduler.scheduleService(
      context,
      "HoustonDatafileWorker" + datafileConfig.key,
      HoustonDatafileWorker::class.java,
      DatafileWorker.getData(datafileConfig),
      updateIntervalInMin
    )

    // These steps run only after scheduling succeeds. The stored interval is in minutes, the same
    // unit passed to the scheduler.
    enableBackgroundCache(context, datafileConfig)
    storeInterval(context, updateIntervalInMin)
    enableUpdateConfigOnNewDatafile(context, datafileConfig, listener)
  }

  /**
   * A new BackgroundWatchersCache is built on every call, and the config is flagged as watched.
   */
  private fun enableBackgroundCache(context: Context, datafileConfig: DatafileConfig) {
    val backgroundWatchersCache = BackgroundWatchersCache(
      Cache(context, LoggerFactory.getLogger(Cache::class.java)),
      LoggerFactory.getLogger(BackgroundWatchersCache::class.java)
    )
    backgroundWatchersCache.setIsWatching(datafileConfig, true)
  }

  /**
   * This mirrors enableBackgroundCache but sets the flag to false for the given config.
   */
  private fun clearBackgroundCache(context: Context, projectId: DatafileConfig) {
    val backgroundWatchersCache = BackgroundWatchersCache(
      Cache(context, LoggerFactory.getLogger(Cache::class.java)),
      LoggerFactory.getLogger(BackgroundWatchersCache::class.java)
    )
    backgroundWatchersCache.setIsWatching(projectId, false)
  }

  @Synchronized
  private fun disableUploadConfig() {
    fileObserver?.stopWatching()
    fileObserver = null
  }

  /**
   * The value is saved under "DATAFILE_INTERVAL"; startBackgroundUpdates passes minutes and
   * stopBackgroundUpdates passes -1.
   */
  private fun storeInterval(context: Context, updateIntervalInMin: Long) {
    OptlyStorage(context).saveLong("DATAFILE_INTERVAL", updateIntervalInMin)
  }
}
