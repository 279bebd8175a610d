/*
 * Download priority policy that never forces a download: forceToDownload returns false.
 */
package com.fenlelia.messaging.core.common.ui.utils

class CacheDownloadPriorityManager : DownloadPriorityManager {
    override fun forceToDownload(): Boolean {
        return false
    }
}
