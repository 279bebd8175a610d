/*
 * Adds the first photo, cut by takeBefore at "?VersionId", to the data layer under the "urlp" key;
 * with no photos the map is returned unchanged.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.core.android.extensions.takeBefore

internal fun Map<String, String>.addImageToDataLayer(ad: AdDetail): Map<String, String> {
    if (ad.photos.isNotEmpty()) {
        // plus returns a new map, and any "urlp" entry already present is replaced by this value.
        return plus("urlp" to ad.photos[0].takeBefore("?VersionId"))
    }
    return this
}
