/*
 * Download priority policy that always forces a download: forceToDownload returns true.
 */
package com.fenlelia.messaging.core.common.ui.utils

class DefaultDownloadPriorityManager : DownloadPriorityManager {
    override fun forceToDownload(): Boolean {
        return true
    }
}
