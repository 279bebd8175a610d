/*
 * Closed set of update-check outcomes, so a when over UpdateResult can be exhaustive.
 */
package com.alberio.updatemanager.entity

sealed class UpdateResult {

    data class ForceUpdateFromRcAvailable(
        val title: String,
        val message: String,
        val showWebButton: Boolean,
    ) : UpdateResult()

    data object UpdateNotAvailable : UpdateResult()
}
