/*
 * Holds the helpers and string constants that SegmentMerchanDataLayer uses to build its maps: a
 * list wrapper, a filter that drops null values, the property keys, and the labels for highlight
 * and list types.
 */
@file:JvmName("SegmentMerchanDataLayerValuesKt")

package com.alberio.segment.internal.data.values

import com.alberio.tracking.events.merchan.MerchanTrackingData

/**
 * Passes the list itself to the data layer, which maps it only when get() is called.
 */
internal fun List<MerchanTrackingData>.asSegmentDataLayerValue(): SegmentMerchanDataLayer {
    return SegmentMerchanDataLayer(this)
}

/**
 * Walks the entries in order and copies only non-null values, so {"id"→"5", "price"→null} becomes
 * {"id"→"5"}; buildMap keeps insertion order.
 */
internal fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> = buildMap {
    for ((key, value) in this@filterNotNullValues) {
        if (value != null) {
            put(key, value)
        }
    }
}

/**
 * Keys shared by the merchandising property maps.
 */
internal const val PROPERTY_ID = "id"
internal const val PROPERTY_CATEGORY = "category"
internal const val PROPERTY_LIST_POSITION = "list_position"
internal const val PROPERTY_HIGHLIGHT_TYPE = "highlight_type"
internal const val PROPERTY_LIST_TYPE = "list_type"
internal const val PROPERTY_AD_IMPRESSION = "ad_impression"
internal const val PROPERTY_AD_VIEW = "ad_view"
internal const val PROPERTY_PRICE = "price"
internal const val PROPERTY_PRICE_INDICATOR = "price_indicator"

internal const val CATEGORY = "ads"
internal const val DUMMY_VALUE = "1"

/**
 * Labels written under highlight_type, one per HighlightType case.
 */
internal const val HIGHLIGHT_TYPE_TOP_AD = "top ad"
internal const val HIGHLIGHT_TYPE_HIGHLIGHTED = "highlighted"
internal const val HIGHLIGHT_TYPE_NEW_AD = "new ad "
internal const val HIGHLIGHT_TYPE_RENEWED = "renewed"
internal const val HIGHLIGHT_TYPE_AUCTIONED = "auctioned"
internal const val HIGHLIGHT_TYPE_NOT_APPLICABLE = "not applicable"

/**
 * Labels written under list_type; carousels use their own name instead.
 */
internal const val LIST_TYPE_LIST = "list"
internal const val LIST_TYPE_RECOMMENDER = "recommender"
internal const val LIST_TYPE_RECOMMENDER_POST_LEAD = "recommender post lead"
internal const val LIST_TYPE_HOME = "home"
internal const val LIST_TYPE_PROFILE = "microsite"
internal const val LIST_TYPE_STORE_PROFILE = "microsite pro"
internal const val LIST_TYPE_FAVORITES = "favorites"
internal const val LIST_TYPE_HOME_NEAR_ME = "near me"
internal const val LIST_TYPE_HOME_SHIPMENT_AVAILABLE = "shipment available"
internal const val LIST_TYPE_RELATED_LIST = "related_list"
