/*
 * Converts a list of MerchanTrackingData items into a list of property maps for the data layer.
 * asSegmentDataLayerValue wraps the list in SegmentMerchanDataLayer, and its get() sends each item
 * by subtype to a private toMap builder. The when covers all four subtypes with no else branch, so
 * a new subtype will not compile until a builder is added. Every map holds the item's id and the
 * fixed ads category, plus keys that depend on the subtype. The constants hold the property keys
 * and the text that enum cases are translated into.
 */
package com.alberio.segment.internal.data.values

import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.tracking.events.merchan.ListType
import com.alberio.tracking.events.merchan.MerchanTrackingData

private const val PROPERTY_ID = "id"
private const val PROPERTY_PRICE = "price"
private const val PROPERTY_HIGHLIGHT_TYPE = "highlight_type"
private const val PROPERTY_LIST_TYPE = "list_type"

/**
 * Text written under highlight_type, one constant per HighlightType case.
 */
private const val HIGHLIGHT_TYPE_HIGHLIGHTED = "highlighted"
private const val HIGHLIGHT_TYPE_NEW_AD = "new ad "
private const val HIGHLIGHT_TYPE_RENEWED = "renewed"
private const val HIGHLIGHT_TYPE_AUCTIONED = "auctioned"
private const val HIGHLIGHT_TYPE_TOP_AD = "top ad"
private const val HIGHLIGHT_TYPE_NOT_APPLICABLE = "not applicable"

/**
 * Text written under list_type, one constant per fixed ListType case; AdCarousel supplies its own
 * name instead.
 */
private const val LIST_TYPE_LIST = "list"
private const val LIST_TYPE_RECOMMENDER = "recommender"
private const val LIST_TYPE_HOME = "home"
private const val LIST_TYPE_PROFILE = "microsite"
private const val LIST_TYPE_STORE_PROFILE = "microsite pro"
private const val LIST_TYPE_HOME_NEAR_ME = "near me"
private const val LIST_TYPE_HOME_SHIPMENT_AVAILABLE = "shipment available"
private const val LIST_TYPE_FAVORITES = "favorites"

private const val PROPERTY_CATEGORY = "category"
private const val PROPERTY_AD_IMPRESSION = "ad_impression"
private const val PROPERTY_LIST_POSITION = "list_position"

private const val PROPERTY_AD_VIEW = "ad_view"

private const val CATEGORY = "ads"
/**
 * Constant value put under ad_view and ad_impression, so those entries carry the same text for
 * every item.
 */
private const val DUMMY_VALUE = "1"

/**
 * Wraps the receiver list as it is. get() keeps its order and duplicates, producing one map per
 * item, and an empty list gives an empty result.
 */
internal fun List<MerchanTrackingData>.asSegmentDataLayerValue(): SegmentMerchanDataLayer =
    SegmentMerchanDataLayer(this)

/**
 * Builds a new map that keeps only entries with non-null values, which narrows the value type from
 * V? to V; for example, {id=7, price=null} becomes {id=7}.
 */
private fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    return buildMap {
        for ((key, value) in this@filterNotNullValues) {
            if (value != null) {
                put(key, value)
            }
        }
    }
}

internal data class SegmentMerchanDataLayer(
    private val mechanProducts: List<MerchanTrackingData>
) : SegmentDataLayerValue {

    /**
     * Produces one map per item in input order, and rebuilds the maps on every call instead of
     * caching them.
     */
    override fun get(): List<Map<String, Any?>> = mechanProducts.map { item ->
        when (item) {
            is MerchanTrackingData.AdView -> item.toMap()
            is MerchanTrackingData.AdAction -> item.toMap()
            is MerchanTrackingData.AdImpression -> item.toMap()
            is MerchanTrackingData.AdCarfax -> item.toMap()
        }
    }

    private fun MerchanTrackingData.AdView.toMap(): Map<String, Any?> = mapOf(
        PROPERTY_ID to adId,
        PROPERTY_CATEGORY to CATEGORY,
        PROPERTY_AD_VIEW to DUMMY_VALUE
    )

    private fun MerchanTrackingData.AdAction.toMap(): Map<String, Any?> = mapOf(
        PROPERTY_ID to adId,
        PROPERTY_CATEGORY to CATEGORY
    )

    /**
     * filterNotNullValues drops every null entry, so an item without a price yields only id and
     * category.
     */
    private fun MerchanTrackingData.AdCarfax.toMap(): Map<String, Any?> = mapOf(
        PROPERTY_ID to adId,
        PROPERTY_CATEGORY to CATEGORY,
        PROPERTY_PRICE to price
    ).filterNotNullValues()

    private fun MerchanTrackingData.AdImpression.toMap(): Map<String, Any?> {
        // Translates the enum into its fixed text; because the when is exhaustive, a new
        // HighlightType case will not compile until it is mapped here.
        val highlightType = when (highlightType) {
            HighlightType.Highlighted -> HIGHLIGHT_TYPE_HIGHLIGHTED
            HighlightType.NewAd -> HIGHLIGHT_TYPE_NEW_AD
            HighlightType.Renewed -> HIGHLIGHT_TYPE_RENEWED
            HighlightType.Auctioned -> HIGHLIGHT_TYPE_AUCTIONED
            HighlightType.TopAd -> HIGHLIGHT_TYPE_TOP_AD
            HighlightType.NotApplicable -> HIGHLIGHT_TYPE_NOT_APPLICABLE
        }
        // AdCarousel is a class case that carries its own name, which is written as the list type;
        // the other cases are matched as single values and mapped to constants.
        val listType = when (listType) {
            ListType.AdList -> LIST_TYPE_LIST
            ListType.Recommender -> LIST_TYPE_RECOMMENDER
            ListType.Home -> LIST_TYPE_HOME
            is ListType.AdCarousel -> (listType as ListType.AdCarousel).name
            ListType.Profile -> LIST_TYPE_PROFILE
            ListType.StoreProfile -> LIST_TYPE_STORE_PROFILE
            ListType.Favorites -> LIST_TYPE_FAVORITES
            ListType.HomeNearMe -> LIST_TYPE_HOME_NEAR_ME
            ListType.HomeShipmentAvailable -> LIST_TYPE_HOME_SHIPMENT_AVAILABLE
        }
        // The local vals shadow the item's properties, so highlight_type and list_type receive the
        // translated text, not the enum values.
        return mapOf(
            PROPERTY_ID to adId,
            PROPERTY_CATEGORY to CATEGORY,
            PROPERTY_AD_IMPRESSION to DUMMY_VALUE,
            PROPERTY_LIST_POSITION to listPosition,
            PROPERTY_HIGHLIGHT_TYPE to highlightType,
            PROPERTY_LIST_TYPE to listType
        )
    }
}
