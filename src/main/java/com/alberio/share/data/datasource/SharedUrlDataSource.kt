package com.alberio.share.data.datasource

import com.alberio.share.data.model.ShareType

interface SharedUrlDataSource {
    fun getCompleteUrlFromPage(page: String, shareType: ShareType): String
}
