/*
 * Groups an ad's id, mode, server and an anonymous key that may be null as one value.
 */
package com.alberio.milanunciosandroid.adphotos

import com.alberio.ad.AdMode

data class AdPhotoUploadInfo(
    val adId: Int,
    val adMode: AdMode,
    val server: String,
    val anonymousKey: String?
)
