/*
 * Each constant carries the string the repository sends as the X-P10N-Source header.
 */
package com.alberio.domain.detail.related

enum class RelatedAdsSource(val relatedSourceName: String) {
    DETAIL("ad-view-detail"),
    CARS_DETAIL("ad-view-detail-cars"),
    MESSAGING("messaging");
}
