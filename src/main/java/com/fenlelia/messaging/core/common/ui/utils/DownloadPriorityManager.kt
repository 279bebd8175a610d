/*
 * Policy that tells callers whether a download should be forced.
 */
package com.fenlelia.messaging.core.common.ui.utils

interface DownloadPriorityManager {
    fun forceToDownload(): Boolean
}
