/*
 * Supplies the app's configuration, using a validated cached copy when it can and otherwise
 * downloading, validating and caching a remote one. A background job started at construction waits
 * until REMOTE_REFRESH_INTERVAL has passed since the last download attempt, then downloads unless
 * a download is already running. That job and getConfig share the lastUpdated and isDownloading
 * fields. pause and resume cancel and relaunch the job.
 */
package com.jalsalin.mobile.shared.config.data

import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClient
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.roundUpToNearestMinute
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ConfigLoaderImpl(
    private val cachedConfigManager: CachedConfigManager,
    private val remoteConfigClient: RemoteConfigClient,
    private val configValidator: ConfigValidator,
    dispatchers: CoroutineDispatchers
) : ConfigLoader {

    /**
     * With SupervisorJob, a failed download job does not cancel the scope, so later launches still
     * work.
     */
    private val downloadScope = CoroutineScope(
        SupervisorJob() +
            dispatchers.default +
            DefaultCoroutineHandler(ConfigLoaderImpl::class.simpleName)
    )

    /**
     * Starting at DISTANT_PAST makes the first computed delay negative, so the job launched from
     * init downloads at once.
     */
    private var lastUpdated = Instant.DISTANT_PAST
    private var downloaderJob: Job? = null
    /**
     * Set during every download, so the background job skips its own fetch while getConfig's
     * download is running.
     */
    private var isDownloading: Boolean = false

    init {
        scheduleDownloaderJob()
    }

    private suspend fun downloadRemoteConfig(forceUpdate: Boolean = false): FuseAppConfig? {
        isDownloading = true
        val remoteConfig = try {
            remoteConfigClient.getConfig(forceUpdate)
        } finally {
            isDownloading = false
        }
        // Stamped whether or not the fetch succeeded, so a failed attempt also pushes the next
        // scheduled check back by the full interval.
        lastUpdated = Clock.System.now()
        return if (remoteConfig == null) {
            val message = "Unable to download remote config, check your TENANT_CODE and TAG_ID are spelt correctly."
            FuseLogger.error(message, IllegalArgumentException(message))
            null
        } else {
            FuseLogger.debug("Downloaded remote config")
            // Only a valid remote config is saved. An invalid one returns null and leaves the
            // cache untouched.
            if (configValidator.validate(remoteConfig)) {
                saveConfig(remoteConfig)
                remoteConfig
            } else {
                FuseLogger.info("Ignored invalid config")
                null
            }
        }
    }

    private suspend fun saveConfig(newConfig: FuseAppConfig) {
        cachedConfigManager.save(newConfig)
    }

    private suspend fun scheduleDownload() {

        // If lastUpdated is 12:00 and it is now 12:10, the delay is 20 minutes. After 12:30 it is
        // negative, so there is no wait.
        val delay = (lastUpdated + REMOTE_REFRESH_INTERVAL) - Clock.System.now()

        if (delay.isPositive()) {
            FuseLogger.debug("Will check for a new remote config in ${delay.roundUpToNearestMinute()}")
            delay(delay)
        }

        if (!isDownloading) {
            downloadRemoteConfig()
        }
    }

    private fun scheduleDownloaderJob() {
        downloaderJob?.cancel()
        downloaderJob = downloadScope.launch {
            // Each launch performs at most one wait and one download.
            if (isActive) { scheduleDownload() }
        }
    }

    override suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig? {
        if (!forceUpdate) {
            val cachedConfig = cachedConfigManager.getConfig()
            // A cached config that fails validation falls through to a download.
            if (cachedConfig != null && configValidator.validate(cachedConfig)) {
                FuseLogger.debug("Loaded cached config")
                return cachedConfig
            }
        }

        return downloadRemoteConfig(forceUpdate)
    }

    override fun pause() {
        downloaderJob?.cancel()
    }

    override fun resume() {
        // A running job is kept so its wait is not restarted. A relaunched job measures its delay
        // from lastUpdated, so it waits only the remaining time.
        if (downloaderJob?.isActive == true) return
        scheduleDownloaderJob()
    }

    companion object {
        private val REMOTE_REFRESH_INTERVAL = 30.minutes
    }
}
