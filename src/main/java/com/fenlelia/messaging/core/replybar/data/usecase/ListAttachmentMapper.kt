/*
 * Builds the attachment providers offered for a configuration. Before returning them, it adds each
 * enabled kind's configured MIME types to the shared provider instances.
 */
package com.fenlelia.messaging.core.replybar.data.usecase

import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.common.data.model.Configuration

class ListAttachmentMapper(
    private val cameraProvider: AttachmentProvider,
    private val imageProvider: AttachmentProvider,
    private val fileProvider: AttachmentProvider,
    private val otherProviders: List<AttachmentProvider>? = null
) {
    /**
     * Order is camera, image, file, then others. Providers are mutated: each call appends MIME
     * types that are not already present.
     */
    fun map(configuration: Configuration): List<AttachmentProvider> {
        val listProviders = mutableListOf<AttachmentProvider>()
        // The camera provider is included only when images are supported, and it gets no MIME
        // types.
        if (configuration.isSupportImages) {
            listProviders.add(cameraProvider)
            (imageProvider.mimeTypes as MutableList<String>).run { addAll(configuration.mimeTypesPictures.filterNot { it in this }) }
            listProviders.add(imageProvider)
        }

        if (configuration.isSupportDocuments) {
            (fileProvider.mimeTypes as MutableList<String>).run { addAll(configuration.mimeTypesDocuments.filterNot { it in this }) }
            listProviders.add(fileProvider)
        }

        // Other providers are appended whatever the configuration flags say; null adds none.
        otherProviders?.run {
            listProviders.addAll(otherProviders)
        }
        return listProviders
    }
}
