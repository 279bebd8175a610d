package com.alberio.share.data.repository

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.sharead.R
import com.alberio.navigation.share.ShareContent
import com.alberio.share.data.datasource.SharedUrlDataSource
import com.alberio.share.data.model.ShareType

class ShareContentRepositoryImpl(
    private val sharedUrlDataSource: SharedUrlDataSource,
    private val stringResourcesRepository: StringResourcesRepository
) : ShareContentRepository {

    override fun getCompleteUrlFromPage(page: String, shareType: ShareType): String =
        sharedUrlDataSource.getCompleteUrlFromPage(page, shareType)

    override fun getShareContent(url: String, content: String, shareType: ShareType): ShareContent =
        when (shareType) {
            ShareType.PROFILE -> ShareContent(
                title = stringResourcesRepository[R.string.share_profile_title],
                subject = stringResourcesRepository[R.string.share_profile_subject, content],
                text = stringResourcesRepository[R.string.share_profile_text, content, url]
            )
        }
}
