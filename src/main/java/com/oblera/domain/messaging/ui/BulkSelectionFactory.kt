/*
 * Builds a new BulkSelection on each invoke, wiring its postBoxUpdate to the locator's
 * update-conversation DAO.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.usecases.BulkSelection

internal class BulkSelectionFactory(
    private val locator: MessagingUIObjectLocator
) : (() -> BulkSelection) {

    override fun invoke(): BulkSelection =
        BulkSelection(
            postBoxUpdate = locator.provideUpdateConversationDAO()
        )
}
