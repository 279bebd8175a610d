package com.fenlelia.messaging.core.integration.ui

/**
 * Default dismiss modal behaviour for integrations.
 *
 */
class DefaultMessagingIntegrationDismissModalProvider : MessagingIntegrationDismissModalProvider
