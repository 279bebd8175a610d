/*
 * Builds a new MessagingCameraAttachmentProvider on each invocation, taking the URI provider,
 * authority, temporary file provider, camera file extension and message generator from the given
 * locator.
 */
package com.fenlelia.messaging.core.common.ui

import com.fenlelia.messaging.core.attachment.ui.MessagingCameraAttachmentProvider

/**
 * Builds a [MessagingCameraAttachmentProvider] from the clients provided by [MessagingUIObjectLocator].
 */
internal class MessagingUIObjectLocatorCameraAttachmentProvider(
    private val locator: MessagingUIObjectLocator,
) : () -> MessagingCameraAttachmentProvider {
    /**
     * Queries the locator anew on each call.
     */
    override fun invoke() = MessagingCameraAttachmentProvider(
        uriProvider = locator.provideUriProvider(),
        authority = locator.provideAuthority(),
        temporaryFileProvider = locator.provideTemporaryFileProvider(),
        cameraFileExtension = locator.provideFileCameraExtension(),
        generateMessage = locator.provideGenerateMessage(),
    )
}
