package com.alberio.share.data.model

/** What a shared link points at; each type has its own page path and texts. */
enum class ShareType {
    PROFILE
}
