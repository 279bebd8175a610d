/*
 * Tells where an ad share started: the detail screen or a screenshot.
 */
package com.alberio.features.addetail.viewmodel

enum class AdSharedOrigin {
    Detail,
    Screenshot,
}
