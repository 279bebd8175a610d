/*
 * Logs each message through Timber at info level, always under the tag "Breadcrumb".
 */
package com.alberio.core.debug

import timber.log.Timber

object Breadcrumb {
    fun log(message: String) = Timber.tag("Breadcrumb").i(message)
}
