package com.alberio.share.data.datasource

import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.share.data.model.ShareType

/** Builds the public link of a page on the content sharing backend of the selected environment. */
class ShareUrlDataSourceImpl(private val environmentRepository: EnvironmentRepository) : SharedUrlDataSource {

    override fun getCompleteUrlFromPage(page: String, shareType: ShareType): String {
        val baseUrl = environmentRepository[Backend.MS_OUTER_CONTENT_SHARING].removeSuffix("/")
        val path = when (shareType) {
            ShareType.PROFILE -> "profile"
        }
        return "$baseUrl/$path/$page"
    }
}
