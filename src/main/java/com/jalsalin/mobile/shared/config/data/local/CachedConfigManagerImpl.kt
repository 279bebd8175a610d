/*
 * Loads the app config from a JSON file in a directory and saves it back, doing the file work on
 * the IO dispatcher. getConfig returns the in-memory copy when there is one; otherwise it reads
 * the file through retrieveConfig and keeps the config only when parsing succeeds, so a failed
 * read returns null and is tried again on the next call. save writes the file but does not change
 * the in-memory copy, so a config already held keeps being returned until this instance is
 * replaced. An empty directory path turns off both reading and writing.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogger
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Reads and writes the app config as a JSON file in [dirPath], keeping the
 * last successfully read config in memory.
 */
internal class CachedConfigManagerImpl(
    private val dirPath: String,
    private val json: Json,
    private val dispatchers: CoroutineDispatchers
) : CachedConfigManager {
    private val configFileName = "fuseConfig.json"
    /**
     * Set only by getConfig after a successful read; null means no read has succeeded yet.
     */
    private var config: FuseAppConfig? = null

    private fun getCachedConfigFile(dirPath: String) = File(dirPath, configFileName)

    private suspend fun retrieveConfig(): CachedConfigManagerResult {
        return withContext(dispatchers.io) {
            try {
                if (dirPath.isEmpty()) {
                    FuseLogger.debug("Cache directory is not set")
                    return@withContext CachedConfigManagerResult.PathDoesNotExist
                }

                val file = getCachedConfigFile(dirPath)
                if (!file.exists()) return@withContext CachedConfigManagerResult.FileDoesNotExist

                val fileContent = file.readText()

                if (fileContent.isEmpty()) {
                    FuseLogger.debug("Cached config file has no content")
                    return@withContext CachedConfigManagerResult.FileHasNoContent
                }

                // Any I/O or decoding exception, such as malformed JSON, is caught below and
                // reported as FileParseFailed.
                val config = json.decodeFromString<FuseAppConfig>(fileContent)

                CachedConfigManagerResult.Success(config)
            } catch (t: Throwable) {
                FuseLogger.debug("Unable to read cached config file", t)
                CachedConfigManagerResult.FileParseFailed
            }
        }
    }

    override suspend fun getConfig(): FuseAppConfig? {
        val currentConfig = this.config
        if (currentConfig != null)
            return currentConfig

        val result = retrieveConfig()

        if (result is CachedConfigManagerResult.Success) {
            this.config = result.config
        }

        // Holds null here for every result other than Success, because the field was null on
        // entry.
        return config
    }

    override suspend fun save(config: FuseAppConfig) {
        withContext(dispatchers.io) {
            try {
                if (dirPath.isEmpty()) {
                    FuseLogger.debug("Cache directory is not set")
                    return@withContext
                }
                val jsonStr = json.encodeToString(config)
                val file = getCachedConfigFile(dirPath)
                // writeText replaces any existing file content with the new JSON.
                file.writeText(jsonStr)

                FuseLogger.debug("Cached config file")
                FuseLogger.verbose(file.path)

            } catch (t: Throwable) {
                FuseLogger.error("Failed to save cached config: ${t.message}", t)
            }
        }
    }
}
