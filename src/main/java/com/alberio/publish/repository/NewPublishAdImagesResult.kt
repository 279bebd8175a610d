/*
 * Wraps the HttpMedia built from the ids that image uploads return.
 */
package com.alberio.publish.repository

import com.alberio.publish.service.HttpMedia

data class NewPublishAdImagesResult(
    val httpMedia: HttpMedia
)
