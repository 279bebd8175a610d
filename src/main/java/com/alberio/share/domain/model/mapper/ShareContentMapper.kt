/*
 * Wraps title, subject and text into ShareContentData; being internal, it is callable only inside
 * this Kotlin module.
 */
package com.alberio.share.domain.model.mapper

import com.alberio.share.domain.model.ShareContentData

object ShareContentMapper {
    internal fun createShareContentData(title: String, subject: String, text: String): ShareContentData =
        ShareContentData(title, subject, text)
}
