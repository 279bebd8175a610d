/*
 * Bundles an ad id and a task id as plain strings.
 */
package com.alberio.deeplink.extractor

data class ObsoleteAdParams(val adId: String, val taskId: String)
