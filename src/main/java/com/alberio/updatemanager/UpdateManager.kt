/*
 * Declares a synchronous check for forced updates and a callback registration.
 */
package com.alberio.updatemanager

import com.alberio.updatemanager.entity.UpdateResult

interface UpdateManager {

    fun checkForUpdates(): UpdateResult

    fun subscribeToForcedUpdates(callback: () -> Unit)
}
