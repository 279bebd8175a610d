/*
 * Lets hosts decide how closing an integration view is handled: by default it closes without
 * confirmation, or it offers the stock confirmation dialog.
 */
package com.fenlelia.messaging.core.integration.ui

import androidx.fragment.app.DialogFragment

public interface MessagingIntegrationDismissModalProvider {
    public fun shouldDismissWithoutConfirmation(webViewUrl: String?, integrationCallback: String?): Boolean = true

    public fun confirmationDialogFragment(webViewUrl: String?, integrationCallback: String?): DialogFragment =
        MessagingIntegrationDismissConfirmationDialogFragment()
}
