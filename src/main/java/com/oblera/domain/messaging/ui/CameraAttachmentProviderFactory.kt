/*
 * Assembles a new MessagingCameraAttachmentProvider each time it is invoked, pulling the URI
 * provider, authority, temporary file provider, camera file extension and message generator from
 * the locator.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.ui.actions.PermissionChecker
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingCameraAttachmentProvider
import com.oblera.domain.messaging.utils.TemporaryFileProvider
import com.oblera.domain.messaging.utils.UriProvider

internal class CameraAttachmentProviderFactory(
    private val locator: MessagingUIObjectLocator
) : (() -> MessagingCameraAttachmentProvider) {

    override fun invoke(): MessagingCameraAttachmentProvider {
        return MessagingCameraAttachmentProvider(
            uriProvider = locator.provideUriProvider(),
            authority = locator.provideAuthority(),
            temporaryFileProvider = locator.provideTemporaryFileProvider(),
            fileCameraExtension = locator.provideFileCameraExtension(),
            messageGenerator = locator.provideGenerateMessage(),
            permissionChecker = PermissionChecker.create()
        )
    }
}
