package com.alberio.share.data.repository

import com.alberio.navigation.share.ShareContent
import com.alberio.share.data.model.ShareType

interface ShareContentRepository {
    fun getCompleteUrlFromPage(page: String, shareType: ShareType): String

    fun getShareContent(url: String, content: String, shareType: ShareType): ShareContent
}
